/*
 * A JAXB root and worker result holding a list of CertificateModel entries; it starts empty or as
 * a copy of a given collection.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CertificatesModel implements Serializable, WorkerResult {
    private List<CertificateModel> certificateModel = new ArrayList<CertificateModel>();

    public CertificatesModel() {
        certificateModel = new ArrayList<CertificateModel>();
    }

    public CertificatesModel(Collection<CertificateModel> certificates) {
        // Copies into a new list, so later changes to the caller's collection do not show up here.
        certificateModel = new ArrayList<CertificateModel>(certificates);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CertificateModel> getCertificateModel() {
        return certificateModel;
    }

    public void setCertificateModel(List<CertificateModel> certificateModel) {
        this.certificateModel = certificateModel;
    }

}
