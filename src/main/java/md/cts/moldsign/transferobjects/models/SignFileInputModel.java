/*
 * Holds the parameters of a file-signing request: the files, output locations, certificate, format
 * and digest names, PIN, type and requester. The string constants name format, packaging and
 * digest values, but the fields take plain strings and nothing here checks them. The second
 * constructor turns a SignDataInputModel plus one source and one target path into a single-file
 * request. It is a JAXB root and Serializable, so every field, including the PIN, is part of its
 * serialized state.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SignFileInputModel implements Serializable {

    /**
     * Named values for signFormat, type and signAlgorithm; setters accept any string.
     */
    public static final String XADES = "XAdES-BES";
    public static final String XADES_T = "XAdES-T";
    public static final String XADES_C = "XAdES-C";
    public static final String PADES = "PAdES";
    public static final String PADES_T = "PAdES-T";
    public static final String EMBEDDED = "Embedded";
    public static final String DETACHED = "Detached";
    public static final String SHA1 = "SHA-1";
    public static final String SHA256 = "SHA-256";
    /**
     * Holds whatever list the caller passed; no copy is made.
     */
    private List<String> filesToSign;
    private String signatureFile;
    private String destinationFile;
    private String signatureReference;
    private CertificateModel certificate;
    private String signFormat;
    private String signAlgorithm;
    private String pin;
    private String type;
    /**
     * The SignDataInputModel constructor always sets this to true.
     */
    private boolean eachFileSeparately;
    private String requester;

    public SignFileInputModel() {
    }

    /**
     * The algorithm argument comes after type but is stored in signAlgorithm; requester is not set
     * here and stays null.
     */
    public SignFileInputModel(List<String> filesToSign,
            String signatureFile,
            String destinationFile,
            String signatureReference, CertificateModel certificate,
            String signFormat, String pin, String type, String algorithm,
            boolean eachFileSeparately) {
        this.filesToSign = filesToSign;
        this.signatureFile = signatureFile;
        this.destinationFile = destinationFile;
        this.signatureReference = signatureReference;
        this.certificate = certificate;
        this.signFormat = signFormat;
        this.signAlgorithm = algorithm;
        this.pin = pin;
        this.type = type;
        this.eachFileSeparately = eachFileSeparately;
    }

    /**
     * Wraps originalFile in a one-element list and copies reference, certificate, format,
     * algorithm, type and requester from sdim. signatureFile and pin are not set and stay null
     * until their setters run.
     */
    public SignFileInputModel(SignDataInputModel sdim, String originalFile,
            String destinationFile) {
        List<String> filesList = new ArrayList<String>();
        filesList.add(originalFile);
        this.filesToSign = filesList;
        this.destinationFile = destinationFile;
        this.signatureReference = sdim.getSignatureReference();
        this.certificate = sdim.getCertificate();
        this.signFormat = sdim.getSignFormat();
        this.signAlgorithm = sdim.getAlgorithm();
        this.type = sdim.getSignatureType();
        this.eachFileSeparately = true;
        this.requester = sdim.getRequester();
    }

    public String getDestinationFile() {
        return destinationFile;
    }

    public void setDestinationFile(String destinationFile) {
        this.destinationFile = destinationFile;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this request.
     */
    public List<String> getFilesToSign() {
        return filesToSign;
    }

    public void setFilesToSign(List<String> filesToSign) {
        this.filesToSign = filesToSign;
    }

    public String getSignatureFile() {
        return signatureFile;
    }

    public void setSignatureFile(String signatureFile) {
        this.signatureFile = signatureFile;
    }

    public String getSignFormat() {
        return signFormat;
    }

    public void setSignFormat(String signFormat) {
        this.signFormat = signFormat;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getSignatureReference() {
        return signatureReference;
    }

    public void setSignatureReference(String signatureReference) {
        this.signatureReference = signatureReference;
    }

    public boolean isEachFileSeparately() {
        return eachFileSeparately;
    }

    public void setEachFileSeparately(boolean eachFileSeparately) {
        this.eachFileSeparately = eachFileSeparately;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSignAlgorithm() {
        return signAlgorithm;
    }

    public void setSignAlgorithm(String signAlgorithm) {
        this.signAlgorithm = signAlgorithm;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }
}
