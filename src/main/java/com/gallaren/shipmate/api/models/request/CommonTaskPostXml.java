/*
 * Simple XML writes this as an addCommontask element in the class's default namespace, with one
 * optional taskDesc child.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A common task posted by its description (addCommontask).
 */
@Root(name = "addCommontask")
@Namespace(reference = "http://tempuri.org/")
public class CommonTaskPostXml {

    /**
     * With required false, a null value is left out of the XML.
     */
    @Element(name = "taskDesc", required = false)
    private String taskDesc;

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }
}
