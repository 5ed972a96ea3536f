// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.x509;

import iaik.asn1.ObjectID;
import iaik.asn1.structures.Name;
import iaik.x509.extensions.CertificatePolicies;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.Principal;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Date;

/**
 * An X.509 certificate, parsed by the JDK.
 */
public class X509Certificate {

    private final java.security.cert.X509Certificate certificate;

    /**
     * Parses a DER or PEM encoded certificate; bytes that hold none throw CertificateException.
     */
    public X509Certificate(byte[] encoded) throws CertificateException {
        certificate = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(encoded));
    }

    public Principal getSubjectDN() {
        return new Name(certificate.getSubjectX500Principal().getEncoded());
    }

    public Principal getIssuerDN() {
        return new Name(certificate.getIssuerX500Principal().getEncoded());
    }

    /**
     * Returns -1 for an end-entity certificate, and the path length (0 or more) for a CA.
     */
    public int getBasicConstraints() {
        return certificate.getBasicConstraints();
    }

    public int getVersion() {
        return certificate.getVersion();
    }

    public BigInteger getSerialNumber() {
        return certificate.getSerialNumber();
    }

    public Date getNotBefore() {
        return certificate.getNotBefore();
    }

    public byte[] getEncoded() throws CertificateEncodingException {
        return certificate.getEncoded();
    }

    /**
     * Returns null when the certificate lacks the extension. Only the certificate policies
     * extension can be read; any other that is present throws X509ExtensionInitException.
     */
    public V3Extension getExtension(ObjectID type) throws X509ExtensionInitException {
        byte[] value = certificate.getExtensionValue(type.getName());
        if (value == null) {
            return null;
        }
        if (!"2.5.29.32".equals(type.getName())) {
            throw new X509ExtensionInitException("Not read by this stand-in: " + type.getName(), null);
        }
        return new CertificatePolicies(value);
    }

    /**
     * Two certificates are equal when their DER encodings are.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof X509Certificate && certificate.equals(((X509Certificate) obj).certificate);
    }

    @Override
    public int hashCode() {
        return certificate.hashCode();
    }
}
