/*
 * Carries the input for verifying signed files: a list of file paths, a signature string and a
 * signature id. The constructor stores the caller's list without copying it. The fields are
 * package-private and default to null with the no-arg constructor used by JAXB. It is Serializable
 * only through WorkerResult.
 */
package md.cts.moldsign.transferobjects.models;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class VerifySignedFileInputModel implements WorkerResult {
    List<String> signedFiles;
    String signature;
    String signatureId;

    public VerifySignedFileInputModel() {
    }

    public VerifySignedFileInputModel(List<String> signedFiles, String signature, String signatureId) {
        this.signedFiles = signedFiles;
        this.signature = signature;
        this.signatureId = signatureId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<String> getSignedFiles() {
        return signedFiles;
    }

    public void setSignedFiles(List<String> signedFiles) {
        this.signedFiles = signedFiles;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

}
