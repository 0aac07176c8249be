/*
 * Writes W3C DOM documents back out as XML text. It can splice a second document into the first
 * document's root "isc" element, and it can rewrite a document with one "installed-location" entry
 * taken out. The public serialize overloads all lead to the Writer version, which stores the
 * second document as the merge node and then walks the first tree recursively through
 * serializeNode. The fields indent, lineSeparator, origXML, mergeNode and removeXML are mutable
 * state shared across these calls, so calls on one instance must not overlap.
 */
package com.ibm.isc.install;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMSerializer {

    /**
     * Extra text added per nesting level; with the default empty string, nested elements get no
     * leading whitespace.
     */
    private String indent;

    /**
     * Written after the XML declaration, processing instructions, comments and the doctype;
     * element content gets no line breaks of its own.
     */
    private String lineSeparator;

    /**
     * Set by findInstanceNode when nothing should remain in the file, either because it has no
     * "installed-location" elements or because the only one matched; removeISC then deletes the
     * file.
     */
    private boolean removeXML = false;

    public void setRemoveXML(boolean removeXML) {
        this.removeXML = removeXML;
    }

    public boolean RemoveXML() {
        return removeXML;
    }

    public DOMSerializer() {
        indent = "";
        lineSeparator = "\n";
    }


    public void setIndent(String indent) {
        this.indent = indent;
    }


    public void setLineSeparator(String lineSeparator) {
        this.lineSeparator = lineSeparator;
    }


    /**
     * Wraps the stream as UTF-8 so the bytes match the encoding named in the XML declaration; the
     * writer is flushed but not closed, so the caller still owns the stream.
     */
    public void serialize(Document doc, Document doc2, OutputStream stream)
        throws IOException {

        serialize(doc, doc2,
            new OutputStreamWriter(stream, "UTF-8"));
    }


    /**
     * The file is written as UTF-8, like the stream overload, and closed afterwards.
     */
    public void serialize(Document doc, Document doc2, File file) throws IOException {
        Writer fileOut = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            serialize(doc, doc2, fileOut);
        } finally {
            fileOut.close();
        }
    }


    /**
     * doc2 may be null, in which case doc is written on its own; the merge node must be set before
     * the walk because the "isc" element case reads it.
     */
    public void serialize(Document doc, Document doc2, Writer out) throws IOException {
        setMergeNode(doc2);
        serializeNode(doc, out, "");
        out.flush();
    }

    /**
     * path is the instance location to drop; removeFile is deleted only when the rewrite reports
     * that no entry would remain.
     */
    public void removeISC(Document doc, String path, OutputStream jnk, String removeFile)
        throws IOException {

        removeISC(doc, path,
            new OutputStreamWriter(jnk, "UTF-8"));
        if (RemoveXML()){
            File file = new File(removeFile);
            file.delete();
        }
    }

    public void removeISC(Document doc, String path, Writer out)
        throws IOException {

        setMergeNode(null);
        findInstanceNode(doc, path, out);
    }


    /**
     * The indent argument is the whitespace for this node's own start tag, and children get it
     * plus the configured step; the origXML flag decides whether the outer XML declaration and the
     * "isc" tags are written.
     */
    public void serializeNode(Node node, Writer out, String indent)
        throws IOException {
        switch (node.getNodeType()) {

            case Node.DOCUMENT_NODE: {

                Document document = (Document)node;
                // Only the outer document gets the XML declaration; a merged document is written
                // while origXML is false, so its declaration is skipped.
                if (isOrigXML()) {
                    out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                    out.write(lineSeparator);
                } else {
                    out.write(indent);
                }

                NodeList children = document.getChildNodes();
                if (children != null) {
                    for (int iChild = 0; iChild < children.getLength(); iChild++) {
                        serializeNode(children.item(iChild), out, "");
                    }
                }
                break;
            }

            case Node.ELEMENT_NODE: {

                String name = node.getNodeName();
                // the "isc" root tag is only written for the original document, not for the merged one
                if((name.equals("isc") && isOrigXML()) || !name.equals("isc")) {
                    out.write(indent + "<" + name);


                    NamedNodeMap attrs = node.getAttributes();
                    for (int i = 0; i < attrs.getLength(); i++) {
                        Node attr = attrs.item(i);
                        out.write(" " + attr.getNodeName() +
                                  "=\"" + escape(attr.getNodeValue(), true) +
                                  "\"");
                    }

                    out.write(">");
                }

                NodeList children = node.getChildNodes();
                if (children != null) {
                    int len = children.getLength();

                    if (children.item(0) != null && children.item(0).getNodeType() == Node.ELEMENT_NODE) {
                    }

                    for (int i = 0; i < len; i++) {
                        serializeNode(children.item(i), out, indent + this.indent);
                    }

                    // When the last child is an element, the closing tag is preceded by the
                    // indent; the check on item(0) keeps an element with no children from reading
                    // item(-1).
                    if (children.item(0) != null && children.item(len-1).getNodeType() == Node.ELEMENT_NODE) {
                        out.write(indent);
                    }

                }

                // insert the merge document's content inside the original "isc" element
                if (name.equals("isc") && isOrigXML() && getMergeNode() != null ) {
                    // The flag is cleared around the recursive call so the merged document writes
                    // neither its own declaration nor its own "isc" tags, leaving only its
                    // children inside the outer element, and it is then restored so the outer
                    // closing tag is written. For example, merging a document whose isc root holds
                    // one "instance" child puts that "instance" element after the original
                    // children, just before </isc>.
                    setOrigXML(false);
                    serializeNode(getMergeNode(), out, "");
                    setOrigXML(true);
                }

                // Uses the same test as the start tag, so a skipped start tag always has its end
                // tag skipped too.
                if((name.equals("isc") && isOrigXML()) || !name.equals("isc")) {
                    out.write("</" + name + ">");
                }

                break;
            }

            case Node.ENTITY_REFERENCE_NODE: {
                out.write("&" + node.getNodeName() + ";");
                break;
            }

            case Node.CDATA_SECTION_NODE: {
                out.write("<![CDATA[" + node.getNodeValue() + "]]>");
                break;
            }

            case Node.TEXT_NODE: {
                out.write(escape(node.getNodeValue(), false));
                break;
            }

            case Node.PROCESSING_INSTRUCTION_NODE: {
                out.write("<?" + node.getNodeName() + " " +
                          node.getNodeValue() + "?>");
                out.write(lineSeparator);
                break;
            }

            case Node.COMMENT_NODE: {
                out.write(indent + "<!-- " + node.getNodeValue() + " -->");
                out.write(lineSeparator);
                break;
            }

            case Node.DOCUMENT_TYPE_NODE: {

                DocumentType doctype = (DocumentType)node;

                // A public id is followed by the system id; without one, the system id is written
                // after SYSTEM.
                out.write("<!DOCTYPE " + doctype.getName());
                if (doctype.getPublicId() != null) {
                    out.write(" PUBLIC \"" +
                              doctype.getPublicId() + "\" ");
                } else {
                    out.write(" SYSTEM ");
                }
                out.write("\"" + doctype.getSystemId() + "\">");
                out.write(lineSeparator);
                break;
            }

        }

    }

    private boolean origXML = true;

    public void setOrigXML(boolean origXML) {
        this.origXML = origXML;
    }

    public boolean isOrigXML() {
        return origXML;
    }

    public void setMergeNode(Node mergeNode) {
        this.mergeNode = mergeNode;
    }

    public Node getMergeNode() {
        return mergeNode;
    }

    private Node mergeNode;

    /**
     * Replaces &, < and > with entities, and also " when attr is true; for a"b<c that gives
     * a&quot;b&lt;c in an attribute and a"b&lt;c in text.
     */
    private static String escape(String s, boolean attr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (attr && c == '"') {
                sb.append("&quot;");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Looks for installed-location elements whose text equals the absolute form of path with
     * backslashes turned into slashes, compared ignoring case when os.name starts with WIN.
     */
    public void findInstanceNode(Document doc, String path, Writer out ) throws IOException {
        Document document = doc;

        File file = new File(path);

        String canonicalPath = file.getAbsolutePath().replace('\\', '/');
        String elementName = "installed-location";
        NodeList matchingElements = document.getDocumentElement().getElementsByTagName(elementName);
        int len = matchingElements.getLength();
        int i = 0;
        boolean printLess = false;
        setMergeNode(null);
        setRemoveXML(false);
        // With no entries there is nothing to keep, so the writer is closed with no output and the
        // file is marked for deletion.
        if (len==0){
            out.close();
            setRemoveXML(true);
            return;
        }
        for (i = 0; i < len; i++) {
            Node current = matchingElements.item(i);
        boolean matched;
        if (System.getProperty("os.name").toUpperCase().startsWith("WIN")) {
            matched = current.getFirstChild().getNodeValue().equalsIgnoreCase(canonicalPath);
        } else {
            matched = current.getFirstChild().getNodeValue().equals(canonicalPath);
        }
        if(matched) {
            //found to remove. remove node and print less.
            if (len == 1) {
                //just one element, leave the output empty and mark the file for removal.
                out.close();
                setRemoveXML(true);
            } else
            {
                // The matched element's parent, the whole entry holding this location, is emptied
                // and then detached from its own parent before the rest of the document is
                // written.
                Node parentNode = current.getParentNode();
                NodeList child = parentNode.getChildNodes();
                while(parentNode.getFirstChild() != null) {
                    parentNode.removeChild(parentNode.getFirstChild());
                }
                parentNode = parentNode.getParentNode().removeChild(parentNode);

                // Setting i to len ends the loop after the first match, so at most one entry is
                // removed per call.
                i=len;
                serializeNode(doc, out, "");
                printLess = true;
                out.flush();
            }
            }
        }
        // When no entry matched, the document is written back unchanged.
        if (printLess == false && !RemoveXML()) {
            serializeNode(doc, out, "");
            out.flush();
        }
    }
}
