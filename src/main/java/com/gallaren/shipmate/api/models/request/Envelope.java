/*
 * Simple XML writes this as the soap12:Envelope root. setBody must be called before writing; a
 * null body is left out, and the envelope goes out empty.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * The SOAP 1.2 envelope posted to webservice1.asmx. It holds one Body, which holds the record.
 */
@Root(name = "soap12:Envelope")
@NamespaceList({
        // Declares the xsi, xsd and soap12 prefixes on the root, so the soap12: names of the
        // envelope and its body element resolve.
        @Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
        @Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
        @Namespace(prefix = "soap12", reference = "http://www.w3.org/2003/05/soap-envelope")
})
public class Envelope {

    @Element(name = "soap12:Body", required = false)
    private Body body;

    public void setBody(Body body) {
        this.body = body;
    }
}
