/*
 * Carries the path of a signed PDF to verify; it is Serializable only through WorkerResult, and
 * the field is package-private.
 */
package md.cts.moldsign.transferobjects.models;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class VerifyPdfInputModel implements WorkerResult {
    String signedFile;

    public VerifyPdfInputModel() {
    }

    public VerifyPdfInputModel(String signedFile) {
        this.signedFile = signedFile;
    }

    public String getSignedFile() {
        return signedFile;
    }

    public void setSignedFile(String signedFile) {
        this.signedFile = signedFile;
    }
    
}
