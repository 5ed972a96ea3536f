/*
 * Holds the parameters of a PDF signing request: source and output paths, certificate, format,
 * digest name, PIN and requester. The first constructor sets only the paths, certificate and PIN.
 * The second copies certificate, format, algorithm and requester from a SignDataInputModel but
 * leaves the PIN null. The PAdES constants name format values, but format is a free string and
 * nothing here checks it.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SignPdfInputModel implements Serializable {

    public static final String PADES = "PAdES";
    public static final String PADES_T = "PAdES-T";
    private String originalFile;
    private String signedFile;
    private String format;
    private String algorithm;
    private CertificateModel certificate;
    private String pin;
    private String requester;

    public SignPdfInputModel() {
    }

    /**
     * format, algorithm and requester stay null until their setters run.
     */
    public SignPdfInputModel(String originalFile, String signedFile,
                             CertificateModel certificate, String pin) {
        this.originalFile = originalFile;
        this.signedFile = signedFile;
        this.certificate = certificate;
        this.pin = pin;
    }

    /**
     * destinationFile becomes signedFile; pin is not copied from sdim and stays null.
     */
    public SignPdfInputModel(SignDataInputModel sdim, String originalFile,
                             String destinationFile) {
        this.originalFile = originalFile;
        this.signedFile = destinationFile;
        this.certificate = sdim.getCertificate();
        this.format = sdim.getSignFormat();
        this.algorithm = sdim.getAlgorithm();
        this.requester = sdim.getRequester();
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getOriginalFile() {
        return originalFile;
    }

    public void setOriginalFile(String originalFile) {
        this.originalFile = originalFile;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSignedFile() {
        return signedFile;
    }

    public void setSignedFile(String signedFile) {
        this.signedFile = signedFile;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }
}
