// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.x509.extensions;

import iaik.asn1.ObjectID;
import iaik.asn1.structures.PolicyInformation;
import iaik.x509.V3Extension;
import iaik.x509.X509ExtensionInitException;

import org.bouncycastle.asn1.ASN1OctetString;

/**
 * The certificate policies extension (2.5.29.32), read with BouncyCastle.
 */
public class CertificatePolicies extends V3Extension {

    private final PolicyInformation[] policyInformation;

    /**
     * Reads the extension from its value as the JDK gives it: an OCTET STRING that holds the DER
     * encoded policies.
     */
    public CertificatePolicies(byte[] extensionValue) throws X509ExtensionInitException {
        try {
            org.bouncycastle.asn1.x509.PolicyInformation[] policies =
                org.bouncycastle.asn1.x509.CertificatePolicies.getInstance(
                    ASN1OctetString.getInstance(extensionValue).getOctets()).getPolicyInformation();
            policyInformation = new PolicyInformation[policies.length];
            for (int i = 0; i < policies.length; i++) {
                policyInformation[i] = new PolicyInformation(
                    new ObjectID(policies[i].getPolicyIdentifier().getId()));
            }
        } catch (IllegalArgumentException ex) {
            throw new X509ExtensionInitException("Can't read the certificate policies", ex);
        }
    }

    /**
     * Returns the policies in the order that the certificate holds them.
     */
    public PolicyInformation[] getPolicyInformation() {
        return policyInformation;
    }
}
