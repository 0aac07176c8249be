package com.ibm.jsdt.productdef;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * A Manifest that can also travel as an Externalizable. Main attributes and per-entry attributes
 * are written as plain strings in a fixed order.
 */
public class SerialManifest extends Manifest
        implements Externalizable {
    private static final String copyright = "(C) Copyright Acme Software 1999, 2003. ";

    /**
     * Externalizable needs this public no-argument constructor to rebuild the object before
     * readExternal.
     */
    public SerialManifest() {
        super();
    }

    public SerialManifest(Manifest man) {
        super(man);
    }

    public SerialManifest(InputStream is) throws IOException {
        super(is);
    }

    /* (non-Javadoc)
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Clearing first keeps earlier contents from merging with the stream. The read order must
        // match writeExternal exactly: main count and name/value pairs, then entry count, and for
        // each entry its key, count and pairs.
        clear();
        int mapsize = in.readInt();
        int iter;
        for (iter = 0; iter < mapsize; iter++) {
            // Attributes.Name checks the name and throws IllegalArgumentException when it is not a
            // valid attribute name.
            Attributes.Name attrName = new Attributes.Name((String) in.readObject());
            String value = (String) in.readObject();
            getMainAttributes().put(attrName, value);
        }

        mapsize = in.readInt();    //read the amount of Objects in THIS map;
        for (iter = 0; iter < mapsize; iter++) {
            String entryKey = (String) in.readObject();
            int inmapsize = in.readInt();

            //make a nestled attributes loop
            Attributes att = new Attributes(inmapsize);
            for (int iter2 = 0; iter2 < inmapsize; iter2++) {
                Attributes.Name attrName = new Attributes.Name((String) in.readObject());
                String value = (String) in.readObject();
                att.put(attrName, value);
            } // end of for

            getEntries().put(entryKey, att);
        }// end of for
    }

    /* (non-Javadoc)
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        Attributes att = getMainAttributes();
        Iterator it = att.entrySet().iterator();
        Map.Entry me;
        int mapsize = att.size();
        out.writeInt(mapsize);    //write the amount of Objects in THIS map;
        while (it.hasNext()) {
            me = (Map.Entry) it.next();
            // Names are written through toString so that the reader can rebuild them as
            // Attributes.Name. Values must be Strings, because readExternal casts them.
            out.writeObject(me.getKey().toString());
            out.writeObject(me.getValue());
        }

        //create another loop for the nestled map
        Map entries = getEntries();
        Iterator outerIt = entries.entrySet().iterator();
        mapsize = entries.size();
        out.writeInt(mapsize);    //write the amount of Objects in THIS map;
        while (outerIt.hasNext()) {
            me = (Map.Entry) outerIt.next();
            out.writeObject(me.getKey());

            //make a nestled attributes loop
            it = ((Attributes) me.getValue()).entrySet().iterator();
            mapsize = ((Attributes) me.getValue()).size();
            out.writeInt(mapsize);    //write the amount of Objects in THIS map;
            while (it.hasNext()) {
                Map.Entry meToo = (Map.Entry) it.next();
                out.writeObject(meToo.getKey().toString());
                out.writeObject(meToo.getValue());
            } //end of while
        }// end of while

        out.flush();
    }

}
