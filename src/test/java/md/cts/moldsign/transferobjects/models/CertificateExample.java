/*
 * Reads an X.509 certificate from the file named by the first argument, using the JDK's
 * certificate factory, and wraps it in a CertificateModel. It prints the model's display name,
 * subject, issuer, policy, authority flag and details rows. Then it marshals a one-element
 * CertificatesModel to standard output as indented XML.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Example: describes the certificate in the file given as the argument (DER or PEM), then prints
 * the XML of a CertificatesModel that holds it.
 */
public class CertificateExample {

    public static void main(String[] args) throws Exception {
        X509Certificate certificate;
        // Without an argument, args[0] throws ArrayIndexOutOfBoundsException. The stream is closed
        // as soon as the certificate is parsed, before the model is built.
        try (InputStream in = new FileInputStream(args[0])) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(in);
        }
        CertificateModel model = new CertificateModel(certificate);
        System.out.println("Name:      " + model);
        System.out.println("Subject:   " + model.getSubjectDN());
        System.out.println("Issuer:    " + model.getIssuerDN());
        System.out.println("Policy:    " + model.getPolicy());
        System.out.println("Authority: " + model.isAuthority());
        for (CertificateDetailsModel row : model.getCertificateDetails()) {
            System.out.println(row.getLabel() + " (" + row.getMessageKey() + "): " + row.getValue());
        }
        Marshaller marshaller = JAXBContext.newInstance(CertificatesModel.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.marshal(new CertificatesModel(Collections.singletonList(model)), System.out);
    }
}
