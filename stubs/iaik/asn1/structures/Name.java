// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.asn1.structures;

import iaik.asn1.ObjectID;

import java.security.Principal;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * A distinguished name, read with BouncyCastle.
 */
public class Name implements Principal {

    private final X500Name name;

    public Name(byte[] encoded) {
        this.name = X500Name.getInstance(encoded);
    }

    /**
     * Returns the distinguished name as text, such as CN=User,O=Org.
     */
    @Override
    public String getName() {
        return name.toString();
    }

    /**
     * Returns the value of the first attribute of the given type, or null when there is none.
     */
    public String getRDN(ObjectID type) {
        RDN[] rdns = name.getRDNs(new ASN1ObjectIdentifier(type.getName()));
        return rdns.length == 0 ? null : rdns[0].getFirst().getValue().toString();
    }
}
