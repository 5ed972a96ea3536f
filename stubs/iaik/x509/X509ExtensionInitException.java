// Stand-in for IAIK-JCE, which no registry here serves: only the members that CertificateModel calls.
package iaik.x509;

/**
 * Thrown when an extension value can't be read.
 */
public class X509ExtensionInitException extends Exception {

    public X509ExtensionInitException(String message, Throwable cause) {
        super(message, cause);
    }
}
