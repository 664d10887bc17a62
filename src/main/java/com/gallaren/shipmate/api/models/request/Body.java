/*
 * Models the SOAP 1.2 body that Simple XML writes inside an Envelope for the posts to
 * webservice1.asmx. Each field maps to one optional operation element, so a caller sets the one
 * payload it needs through its setter and leaves the others null.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets Simple XML skip elements that have no matching field when it reads a body
 * back.
 */
@Root(name = "soap12:Body", strict = false)
public class Body {

    /**
     * required = false on every element means a null payload is left out when writing and a
     * missing one is accepted when reading, rather than raising an error.
     */
    @Element(name = "addLead", required = false)
    private LeadPostXml leadPostXml;

    @Element(name = "addManu", required = false)
    private ManufacturePostXml manufacturePostXml;

    @Element(name = "addModel", required = false)
    private ModelPostXml modelPostXml;

    @Element(name = "addProduct", required = false)
    private ProductPostXml productPostXml;

    @Element(name = "addCommontask", required = false)
    private CommonTaskPostXml commonTaskPostXml;

    @Element(name = "addFeedback", required = false)
    private FeedbackPostXml feedbackPostXml;

    public LeadPostXml getLeadPostXml() {
        return leadPostXml;
    }

    public void setLeadPostXml(LeadPostXml leadPostXml) {
        this.leadPostXml = leadPostXml;
    }

    public ManufacturePostXml getManufacturePostXml() {
        return manufacturePostXml;
    }

    public void setManufacturePostXml(ManufacturePostXml manufacturePostXml) {
        this.manufacturePostXml = manufacturePostXml;
    }

    public ModelPostXml getModelPostXml() {
        return modelPostXml;
    }

    public void setModelPostXml(ModelPostXml modelPostXml) {
        this.modelPostXml = modelPostXml;
    }

    public ProductPostXml getProductPostXml() {
        return productPostXml;
    }

    public void setProductPostXml(ProductPostXml productPostXml) {
        this.productPostXml = productPostXml;
    }

    public CommonTaskPostXml getCommonTaskPostXml() {
        return commonTaskPostXml;
    }

    public void setCommonTaskPostXml(CommonTaskPostXml commonTaskPostXml) {
        this.commonTaskPostXml = commonTaskPostXml;
    }

    public FeedbackPostXml getFeedbackPostXml() {
        return feedbackPostXml;
    }

    public void setFeedbackPostXml(FeedbackPostXml feedbackPostXml) {
        this.feedbackPostXml = feedbackPostXml;
    }
}
