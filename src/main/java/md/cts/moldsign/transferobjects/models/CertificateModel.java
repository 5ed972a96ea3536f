/*
 * Wraps an IAIK X.509 certificate together with metadata (id, label, provider, private-key flag,
 * trust and verification status) as a JAXB root and serializable worker result. Every constructor
 * that takes a certificate routes it through setCertificate. That method caches the subject DN,
 * issuer DN, first policy OID and CA flag in plain fields, so they survive Java serialization even
 * though the certificate field is transient. getCertificateBase64 and setCertificateBase64 expose
 * the certificate as Base64 text, and setting it that way rebuilds the cached fields. Equality and
 * hashing look only at providerId and the certificate.
 */
package md.cts.moldsign.transferobjects.models;

import iaik.asn1.ObjectID;
import iaik.asn1.structures.Name;
import iaik.asn1.structures.PolicyInformation;
import iaik.x509.V3Extension;
import iaik.x509.X509Certificate;
import iaik.x509.X509ExtensionInitException;
import iaik.x509.extensions.CertificatePolicies;

import java.io.Serializable;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement
public class CertificateModel implements Serializable, WorkerResult {

    /**
     * Codes kept in the verified field; -1 is the field's default until setVerified stores a
     * result.
     */
    public static final int VERIFICATION_NOT_CHECKED = -1;
    public static final int VERIFICATION_OK = 0;
    public static final int VERIFICATION_EXPIRED = 1;//Certificate expired
    public static final int VERIFICATION_REVOKED = 2;//Certificate revoked
    public static final int VERIFICATION_REVOKATION_NOT_AVAILABLE = 3;//Revocation status not available
    public static final int VERIFICATION_NOT_TRUSTED = 4;//Certificate not trusted

    public static final int VALID_FOR_NONE = 0;
    public static final int VALID_FOR_SIGNING = 1;
    public static final int VALID_FOR_ENCRYPTION = 2;

    private String certificateId;
    private String label;
    private String providerId;
    private String policy;
    private String certificateName;
    private String subjectDN;
    private String issuerDN;
    private boolean authority;
    private boolean trusted;
    /**
     * Transient, so Java serialization drops the certificate; subjectDN, issuerDN, policy and
     * authority carry its details across instead.
     */
    private transient X509Certificate certificate;
    private int verified = VERIFICATION_NOT_CHECKED;
    private boolean privateKeyPresent;

    /**
     * No-arg constructor for JAXB; every field stays at its default until setters run.
     */
    public CertificateModel() {
    }

    public CertificateModel(X509Certificate certificate) {
        setCertificate(certificate);
    }


    /**
     * Converts a JCA certificate to the IAIK type by re-parsing its DER encoding; if parsing
     * throws, the error is logged and cert stays null.
     */
    public CertificateModel(java.security.cert.X509Certificate certificate) {
        X509Certificate cert = null;
        try {
            cert = new X509Certificate(certificate.getEncoded());
        } catch (CertificateException ex) {
            Logger.getLogger(CertificateModel.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        setCertificate(cert);
    }

    public CertificateModel(String certificateId, String label,
                            String providerId, X509Certificate certificate,
                            boolean privateKeyPresent) {
        this.certificateId = certificateId;
        this.label = label;
        this.providerId = providerId;
        setCertificate(certificate);
        this.privateKeyPresent = privateKeyPresent;
    }

    /**
     * Shares the same certificate object rather than re-encoding it, and recomputes the cached
     * fields from it; trusted, verified and certificateName are not copied, so they fall back to
     * false, -1 and null.
     */
    public CertificateModel(CertificateModel cm) {
        this(cm.certificateId, cm.label, cm.providerId, cm.certificate,
            cm.privateKeyPresent);
    }

    /**
     * Returns the DER encoding as Base64; if encoding fails the error is logged and null is
     * returned.
     */
    public String getCertificateBase64() {
        String base64 = null;
        try {
            base64 = DatatypeConverter.printBase64Binary(certificate.getEncoded());
        } catch (CertificateEncodingException ex) {
            Logger.getLogger(CertificateModel.class.getName()).log(Level.SEVERE,
                null, ex);
        }
        return base64;
    }

    /**
     * Decodes the Base64 and parses it; if parsing fails the error is logged and the previous
     * certificate and cached fields are left unchanged.
     */
    public void setCertificateBase64(String certificate) {
        byte[] data = DatatypeConverter.parseBase64Binary(certificate);
        try {
            this.setCertificate(new X509Certificate(data));
        } catch (CertificateException ex) {
            Logger.getLogger(CertificateModel.class.getName()).log(Level.SEVERE,
                null, ex);
        }
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    @XmlTransient
    public final void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
        this.subjectDN = certificate.getSubjectDN().getName();
        this.issuerDN = certificate.getIssuerDN().getName();
        // getPolicyOid reads this.certificate, so this must run after the assignment above.
        this.policy = getPolicyOid();
        // getBasicConstraints gives -1 for a non-CA certificate and the path length (0 or more)
        // for a CA; a CA with path length 0 thus yields authority = true.
        this.authority = certificate.getBasicConstraints() >= 0;
    }

    @XmlTransient
    public List<CertificateDetailsModel> getCertificateDetails() {
        List<CertificateDetailsModel> cdm = new ArrayList<CertificateDetailsModel>();
        DateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        cdm.add(new CertificateDetailsModel("Version", "cdm.version",
            "V"+certificate.getVersion(), "V"+certificate.getVersion()));
        cdm.add(new CertificateDetailsModel("Serial Number",
            "cdm.serialNumber", DatatypeConverter.printHexBinary(certificate.getSerialNumber().toByteArray()),
            DatatypeConverter.printHexBinary(certificate.getSerialNumber().toByteArray())));
        cdm.add(new CertificateDetailsModel("Valid from", "cdm.validFrom",
            df.format(certificate.getNotBefore()), df.format(certificate.getNotBefore())));
        return cdm;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getIssuerDN() {
        return issuerDN;
    }

    public void setIssuerDN(String issuerDN) {
        this.issuerDN = issuerDN;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public boolean isPrivateKeyPresent() {
        return privateKeyPresent;
    }

    public void setPrivateKeyPresent(boolean privateKeyPresent) {
        this.privateKeyPresent = privateKeyPresent;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getSubjectDN() {
        return subjectDN;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public int getVerified() {
        return verified;
    }

    public boolean isAuthority() {
        return authority;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    @XmlTransient
    public String getPolicyOid() {
        String policyId = null;
        try {
            // 2.5.29.32 is the certificate policies extension
            V3Extension extension = certificate.getExtension(new ObjectID("2.5.29.32"));
            // Also false when getExtension returns null, so a certificate without the extension
            // falls through to null.
            if (extension instanceof CertificatePolicies) {
                CertificatePolicies policies = (CertificatePolicies) extension;
                if (policies.getPolicyInformation().length > 0) {
                    PolicyInformation policyInformation = policies.getPolicyInformation()[0];
                    policyId = policyInformation.getPolicyIdentifier().getName();
                }
            }
        } catch (X509ExtensionInitException ex) {
            Logger.getLogger(CertificateModel.class.getName()).log(Level.SEVERE,
                    null, ex);
        }
        return policyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CertificateModel other = (CertificateModel) obj;
        if ((this.providerId == null) ? (other.providerId != null) : !this.providerId.equals(other.providerId)) {
            return false;
        }
        // The identity check covers both-null; past it, a null here with a non-null other means
        // not equal.
        if (this.certificate != other.certificate && (this.certificate == null
                || !this.certificate.equals(other.certificate))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal objects get equal hashes.
        int hash = 5;
        hash = 47 * hash + (this.providerId != null ? this.providerId.hashCode() : 0);
        hash = 47 * hash + (this.certificate != null ? this.certificate.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Shows the common name with the organization in parentheses, or the organization alone if
        // the common name is null or empty, then the policy OID in parentheses. For example, CN=A,
        // O=B with policy 1.2.3 gives "A (B) (1.2.3)".
        StringBuilder resultBuilder = new StringBuilder();
        Name n = (Name) certificate.getSubjectDN();
        String name = n.getRDN(ObjectID.commonName);
        if (name == null || ("").equals(name)) {
            name = n.getRDN(ObjectID.organization);
        } else {
            name = name + " (" + n.getRDN(ObjectID.organization) + ")";
        }
        resultBuilder.append(name);
        if (this.getPolicy() != null) {
            resultBuilder.append(" (").append(this.getPolicy()).append(")");
        }
        return resultBuilder.toString();
    }

    public boolean isTrusted() {
        return trusted;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }
}
