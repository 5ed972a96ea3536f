/*
 * A worker result and JAXB root carrying one output path; the field is named path, but its getter
 * and setter name the property saveToPath.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SignPdfResponseModel implements Serializable, WorkerResult {
    
    private String path;
    
    public SignPdfResponseModel() {
    }
    
    public SignPdfResponseModel(String saveToPath) {
        this.path = saveToPath;
    }

    public String getSaveToPath() {
        return path;
    }

    public void setSaveToPath(String saveToPath) {
        this.path = saveToPath;
    }
    
}
