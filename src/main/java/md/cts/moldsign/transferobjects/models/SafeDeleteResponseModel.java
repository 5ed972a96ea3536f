/*
 * A worker result and JAXB root carrying one file string; the no-arg constructor serves JAXB and
 * leaves the string null.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SafeDeleteResponseModel implements Serializable, WorkerResult {

    String file;

    public SafeDeleteResponseModel(String file) {
        this.file = file;
    }
    
    public SafeDeleteResponseModel() {
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

}
