/*
 * Simple XML writes this as an addManu element in the class's default namespace, with one optional
 * id child set through setId.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A manufacturer posted by name (addManu).
 */
@Root(name = "addManu")
@Namespace(reference = "http://tempuri.org/")
public class ManufacturePostXml {

    @Element(name = "id", required = false)
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
