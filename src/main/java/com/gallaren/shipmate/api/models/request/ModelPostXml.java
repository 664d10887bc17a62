/*
 * Simple XML writes this as an addModel element in the class's default namespace, with manuName
 * and modelName children.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A model posted with its manufacturer's name (addModel).
 */
@Root(name = "addModel")
@Namespace(reference = "http://tempuri.org/")
public class ModelPostXml {

    /**
     * Both children are optional, so whichever one is null is left out of the XML.
     */
    @Element(name = "manuName", required = false)
    private String manuName;

    @Element(name = "modelName", required = false)
    private String modelName;

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
