// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.asn1.structures;

import iaik.asn1.ObjectID;

/**
 * One entry of the certificate policies extension.
 */
public class PolicyInformation {

    private final ObjectID policyIdentifier;

    public PolicyInformation(ObjectID policyIdentifier) {
        this.policyIdentifier = policyIdentifier;
    }

    public ObjectID getPolicyIdentifier() {
        return policyIdentifier;
    }
}
