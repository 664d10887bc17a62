/*
 * Simple XML writes this as an addProduct element in the class's default namespace, with one
 * optional name child.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A product posted by name (addProduct).
 */
@Root(name = "addProduct")
@Namespace(reference = "http://tempuri.org/")
public class ProductPostXml {

    @Element(name = "name", required = false)
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
