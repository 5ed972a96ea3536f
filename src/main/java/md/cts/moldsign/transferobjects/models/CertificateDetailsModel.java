package md.cts.moldsign.transferobjects.models;

/**
 * One row of a certificate's details: a display label, the message key that translates it, and
 * the value, once as shown in the row and once in full.
 */
public class CertificateDetailsModel {

    private String label;
    private String messageKey;
    private String value;
    private String fullValue;

    public CertificateDetailsModel(String label, String messageKey, String value,
                                   String fullValue) {
        this.label = label;
        this.messageKey = messageKey;
        this.value = value;
        this.fullValue = fullValue;
    }

    public String getLabel() {
        return label;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getValue() {
        return value;
    }

    public String getFullValue() {
        return fullValue;
    }
}
