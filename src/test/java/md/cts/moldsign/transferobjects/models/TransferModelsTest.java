/*
 * Checks how the transfer models travel: a CertificatesModel through JAXB XML and back, and a
 * SignPdfResponseModel's path as an XML element. It also sends a CertificatesModel through Java
 * serialization and turns a SignDataInputModel into file and PDF signing inputs. Certificates come
 * from CertificateModelTest's resource loader.
 */
package md.cts.moldsign.transferobjects.models;

import static md.cts.moldsign.transferobjects.models.CertificateModelTest.certificate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class TransferModelsTest {

    /**
     * Returns the XML as text so that a test can search it or unmarshal it again.
     */
    private static String marshal(JAXBContext context, Object model) throws Exception {
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(model, xml);
        return xml.toString();
    }

    @Test
    public void everyModelTravelsAsXml() throws Exception {
        // One context knows every model class, so it can marshal and unmarshal each of them.
        JAXBContext context = JAXBContext.newInstance(CertificateModel.class,
            CertificatesModel.class, SingleCertificatesModel.class, SafeDeleteResponseModel.class,
            SignDataInputModel.class, SignFileInputModel.class, SignPdfInputModel.class,
            SignPdfResponseModel.class, VerifyPdfInputModel.class, VerifySignedFileInputModel.class);
        CertificateModel user = new CertificateModel("1", "user", "p1", certificate("/user.pem"), true);
        CertificateModel ca = new CertificateModel("2", "ca", "p2", certificate("/ca.pem"), false);
        String xml = marshal(context, new CertificatesModel(Arrays.asList(user, ca)));

        CertificatesModel back = (CertificatesModel) context.createUnmarshaller()
            .unmarshal(new StringReader(xml));
        // List equality compares the provider id and the certificate, so this shows both survive
        // the XML round trip. The next lines check the values derived from the certificate.
        assertEquals(Arrays.asList(user, ca), back.getCertificateModel());
        CertificateModel userBack = back.getCertificateModel().get(0);
        assertEquals("CN=User,O=Org", userBack.getSubjectDN());
        assertEquals("1.2.3.4", userBack.getPolicy());
        assertEquals("p1", userBack.getProviderId());
        // The second entry is the CA, so its authority flag must come back true.
        assertTrue(back.getCertificateModel().get(1).isAuthority());

        String pdf = marshal(context, new SignPdfResponseModel("out.pdf"));
        // The XML is passed as the failure message, so a mismatch shows what was written.
        assertTrue(pdf, pdf.contains("<saveToPath>out.pdf</saveToPath>"));
        assertEquals("out.pdf", ((SignPdfResponseModel) context.createUnmarshaller()
            .unmarshal(new StringReader(pdf))).getSaveToPath());
    }

    @Test
    public void resultsSurviveJavaSerializationWithoutTheCertificate() throws Exception {
        CertificateModel model = new CertificateModel("1", "user", "p1", certificate("/user.pem"), true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new CertificatesModel(Collections.singletonList(model)));
        }
        CertificatesModel back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (CertificatesModel) in.readObject();
        }
        CertificateModel modelBack = back.getCertificateModel().get(0);
        // Java serialization drops the certificate, yet the subject, issuer and policy stay
        // readable, so the model must hold them apart from the certificate.
        assertNull(modelBack.getCertificate());
        assertEquals("CN=User,O=Org", modelBack.getSubjectDN());
        assertEquals("O=Example CA", modelBack.getIssuerDN());
        assertEquals("1.2.3.4", modelBack.getPolicy());
    }

    /**
     * Fills every field with a distinct value so each can be traced into the converted inputs. It
     * uses SignFileInputModel's XADES, SHA256 and DETACHED constants.
     */
    private static SignDataInputModel signDataRequest(CertificateModel certificate) {
        SignDataInputModel sdim = new SignDataInputModel();
        sdim.setSignatureReference("ref");
        sdim.setCertificate(certificate);
        sdim.setSignFormat(SignFileInputModel.XADES);
        sdim.setAlgorithm(SignFileInputModel.SHA256);
        sdim.setSignatureType(SignFileInputModel.DETACHED);
        sdim.setRequester("requester");
        return sdim;
    }

    @Test
    public void dataSigningRequestBecomesFileSigningInput() throws Exception {
        CertificateModel certificate = new CertificateModel(certificate("/user.pem"));
        // The single path becomes a one-element file list. The signature type maps to getType and
        // the algorithm to getSignAlgorithm.
        SignFileInputModel input = new SignFileInputModel(signDataRequest(certificate), "in.docx", "out.xml");
        assertEquals(Collections.singletonList("in.docx"), input.getFilesToSign());
        assertEquals("out.xml", input.getDestinationFile());
        assertEquals("ref", input.getSignatureReference());
        // The same CertificateModel object, not a copy, is expected.
        assertSame(certificate, input.getCertificate());
        assertEquals(SignFileInputModel.XADES, input.getSignFormat());
        assertEquals(SignFileInputModel.SHA256, input.getSignAlgorithm());
        assertEquals(SignFileInputModel.DETACHED, input.getType());
        assertEquals("requester", input.getRequester());
        // A converted request signs each file separately and leaves the pin and the signature file
        // unset.
        assertTrue(input.isEachFileSeparately());
        assertNull(input.getPin());
        assertNull(input.getSignatureFile());
    }

    @Test
    public void dataSigningRequestBecomesPdfSigningInput() throws Exception {
        CertificateModel certificate = new CertificateModel(certificate("/user.pem"));
        SignDataInputModel sdim = signDataRequest(certificate);
        // The helper's XADES format is replaced with PADES, which the PDF input must then report
        // from getFormat.
        sdim.setSignFormat(SignPdfInputModel.PADES);
        SignPdfInputModel input = new SignPdfInputModel(sdim, "in.pdf", "out.pdf");
        assertEquals("in.pdf", input.getOriginalFile());
        assertEquals("out.pdf", input.getSignedFile());
        assertSame(certificate, input.getCertificate());
        assertEquals(SignPdfInputModel.PADES, input.getFormat());
        // The algorithm is compared with SignFileInputModel's SHA256 constant, so both input types
        // keep the same value.
        assertEquals(SignFileInputModel.SHA256, input.getAlgorithm());
        assertEquals("requester", input.getRequester());
        assertNull(input.getPin());
    }
}
