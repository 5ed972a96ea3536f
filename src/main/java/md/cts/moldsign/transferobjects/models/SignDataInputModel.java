/*
 * Carries the settings of a data-signing request as a JAXB root element and a Serializable bean:
 * the signature reference, the certificate model to sign with, format, algorithm, signature type
 * and requester. They are set one by one after the no-argument constructor. The tests turn one
 * into a SignFileInputModel or a SignPdfInputModel, which take these values and add file paths.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Input for data signing. SignFileInputModel and SignPdfInputModel can be built from it; the pin
 * is not part of it.
 */
@XmlRootElement
public class SignDataInputModel implements Serializable {

    private String signatureReference;
    private CertificateModel certificate;
    private String signFormat;
    private String algorithm;
    private String signatureType;
    private String requester;

    /**
     * JAXB creates the object through this constructor before it calls the setters, so it must
     * stay.
     */
    public SignDataInputModel() {
    }

    public String getSignatureReference() {
        return signatureReference;
    }

    public void setSignatureReference(String signatureReference) {
        this.signatureReference = signatureReference;
    }

    public CertificateModel getCertificate() {
        return certificate;
    }

    /**
     * The tests expect the converted signing inputs to hold this same object, not a copy.
     */
    public void setCertificate(CertificateModel certificate) {
        this.certificate = certificate;
    }

    public String getSignFormat() {
        return signFormat;
    }

    public void setSignFormat(String signFormat) {
        this.signFormat = signFormat;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }
}
