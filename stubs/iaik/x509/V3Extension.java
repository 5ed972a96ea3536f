// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.x509;

/**
 * An X.509 v3 extension; CertificatePolicies is the only one that this stand-in reads.
 */
public abstract class V3Extension {
}
