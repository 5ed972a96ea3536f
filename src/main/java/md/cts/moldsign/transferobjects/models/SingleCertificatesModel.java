/*
 * Wraps a single CertificateModel so one certificate can be returned as a worker result and JAXB
 * root; the no-arg constructor leaves it null.
 */
package md.cts.moldsign.transferobjects.models;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SingleCertificatesModel implements Serializable, WorkerResult {

    private CertificateModel certificateModel;

    public SingleCertificatesModel() {
    }

    public SingleCertificatesModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }

    public CertificateModel getCertificateModel() {
        return certificateModel;
    }

    public void setCertificateModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }
}
