/*
 * Checks CertificateModel against two PEM resources, a user certificate and the CA that issued it.
 * It covers the derived names, first policy and authority flag, and the same results from a JDK
 * certificate. It also covers the display text, the details rows, a base64 round trip, and which
 * fields equality and hash use.
 */
package md.cts.moldsign.transferobjects.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import iaik.x509.X509Certificate;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.util.List;

import org.junit.Test;

/**
 * user.pem: CN=User, O=Org, serial 0x80, policies 1.2.3.4 and 1.2.3.5, not before 2026-01-02
 * 03:04:05 UTC, issued by ca.pem: O=Example CA, a CA with path length 0 and no policy.
 */
public class CertificateModelTest {

    /**
     * Loads a classpath resource and parses its bytes. A missing resource gives a null stream, so
     * readAllBytes throws NullPointerException. It is package-visible so that TransferModelsTest
     * can reuse it.
     */
    static X509Certificate certificate(String resource) throws Exception {
        try (InputStream in = CertificateModelTest.class.getResourceAsStream(resource)) {
            return new X509Certificate(in.readAllBytes());
        }
    }

    @Test
    public void describesEndEntityAndAuthorityCertificates() throws Exception {
        CertificateModel user = new CertificateModel(certificate("/user.pem"));
        assertEquals("CN=User,O=Org", user.getSubjectDN());
        assertEquals("O=Example CA", user.getIssuerDN());
        assertEquals("1.2.3.4", user.getPolicy());
        assertFalse(user.isAuthority());

        CertificateModel ca = new CertificateModel(certificate("/ca.pem"));
        assertEquals("O=Example CA", ca.getSubjectDN());
        assertNull(ca.getPolicy());
        // A CA with path length 0 still counts as an authority, and a certificate without a
        // policies extension gives null.
        assertTrue(ca.isAuthority());

        java.security.cert.X509Certificate jdk;
        try (InputStream in = getClass().getResourceAsStream("/user.pem")) {
            jdk = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(in);
        }
        CertificateModel fromJdk = new CertificateModel(jdk);
        assertEquals(user.getSubjectDN(), fromJdk.getSubjectDN());
        assertEquals(user.getIssuerDN(), fromJdk.getIssuerDN());
        assertEquals(user.getPolicy(), fromJdk.getPolicy());
        assertFalse(fromJdk.isAuthority());
        // The model built from the JDK certificate must hold a certificate equal to one parsed
        // from the same file.
        assertEquals(user.getCertificate(), fromJdk.getCertificate());
    }

    @Test
    public void displayName() throws Exception {
        // The expected text is the common name, then the organization in parentheses, then the
        // first policy in parentheses. The CA has no common name and no policy, so it shows only
        // its organization.
        assertEquals("User (Org) (1.2.3.4)", new CertificateModel(certificate("/user.pem")).toString());
        assertEquals("Example CA", new CertificateModel(certificate("/ca.pem")).toString());
    }

    @Test
    public void detailsRows() throws Exception {
        List<CertificateDetailsModel> rows = new CertificateModel(certificate("/user.pem"))
            .getCertificateDetails();
        // Exactly three rows are expected, in this order, and each row's value matches its full
        // value.
        assertEquals(3, rows.size());
        String[][] expected = {
            {"Version", "cdm.version", "V3"},
            {"Serial Number", "cdm.serialNumber", "0080"},
            {"Valid from", "cdm.validFrom", "01/02/2026 03:04:05"}};
        for (int i = 0; i < expected.length; i++) {
            CertificateDetailsModel row = rows.get(i);
            assertEquals(expected[i][0], row.getLabel());
            assertEquals(expected[i][1], row.getMessageKey());
            assertEquals(expected[i][2], row.getValue());
            assertEquals(expected[i][2], row.getFullValue());
        }
    }

    @Test
    public void base64CarriesTheCertificateAndBadTextKeepsThePrevious() throws Exception {
        String base64 = new CertificateModel(certificate("/user.pem")).getCertificateBase64();
        CertificateModel model = new CertificateModel();
        model.setCertificateBase64(base64);
        assertEquals("CN=User,O=Org", model.getSubjectDN());
        assertEquals("1.2.3.4", model.getPolicy());

        X509Certificate before = model.getCertificate();
        // Neither text may replace the certificate: the same object stays, along with the names
        // and policy derived from it.
        model.setCertificateBase64("bm8gY2VydGlmaWNhdGU=");
        model.setCertificateBase64("");
        assertSame(before, model.getCertificate());
        assertEquals("CN=User,O=Org", model.getSubjectDN());
        assertEquals("1.2.3.4", model.getPolicy());
    }

    @Test
    public void equalityFollowsProviderAndCertificate() throws Exception {
        // Equality should depend only on the third argument, the provider id, and on the
        // certificate. The first two strings and the flag play no part, and parsing the file again
        // still yields an equal certificate.
        CertificateModel model = new CertificateModel("id", "label", "p1", certificate("/user.pem"), true);
        CertificateModel reparsed = new CertificateModel("other", "other", "p1", certificate("/user.pem"), false);
        assertEquals(model, reparsed);
        assertEquals(model.hashCode(), reparsed.hashCode());
        assertNotEquals(model, new CertificateModel("id", "label", "p2", certificate("/user.pem"), true));
        assertNotEquals(model, new CertificateModel("id", "label", "p1", certificate("/ca.pem"), true));

        model.setVerified(CertificateModel.VERIFICATION_OK);
        // The copy is equal to the original but starts as not checked, whatever the original's
        // verification state.
        CertificateModel copy = new CertificateModel(model);
        assertEquals(model, copy);
        assertEquals(model.hashCode(), copy.hashCode());
        assertEquals(CertificateModel.VERIFICATION_NOT_CHECKED, copy.getVerified());
    }
}
