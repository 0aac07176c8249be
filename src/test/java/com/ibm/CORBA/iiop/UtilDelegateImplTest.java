/*
 * Checks that javax.rmi.CORBA.Util forwards its calls to UtilDelegateImpl once the system property
 * names that class. Three behaviours are covered: CORBA system exceptions are mapped to RMI
 * exceptions, a tie registered for a target can be looked up and is deactivated on unexport, and
 * Version prints the ORB build line.
 */
package com.ibm.CORBA.iiop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rmi.util.Version;

import java.io.ByteArrayOutputStream;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class UtilDelegateImplTest {

    /**
     * Must run before any test touches Util, because Util picks its delegate from this property
     * when the class is first initialized; setting it later would leave whatever delegate was
     * chosen first in place.
     */
    @BeforeClass
    public static void nameTheDelegate() {
        System.setProperty("javax.rmi.CORBA.UtilClass", UtilDelegateImpl.class.getName());
    }

    /** A tie that records what the delegate does with it */
    static class RecordingTie implements Tie {
        /**
         * Holds what registerTarget passes in, so the test can check that the delegate called
         * setTarget with the target.
         */
        Remote target;
        /**
         * Set only by deactivate, which the test expects unexportObject to call.
         */
        boolean deactivated;

        public void setTarget(Remote target) {
            this.target = target;
        }

        public Remote getTarget() {
            return target;
        }

        public void deactivate() {
            deactivated = true;
        }

        /**
         * The remaining Tie methods are not exercised here and return null or do nothing.
         */
        public org.omg.CORBA.Object thisObject() {
            return null;
        }

        public ORB orb() {
            return null;
        }

        public void orb(ORB orb) {
        }

        public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
            return null;
        }
    }

    @Test
    public void servesUtilWhenNamedByTheSystemProperty() throws Exception {
        // The mapped message shows minor code 255 as 0xff and COMPLETED_NO as No, which gives the
        // prefix checked below.
        RemoteException mapped = Util.mapSystemException(new MARSHAL("bad data", 255, CompletionStatus.COMPLETED_NO));
        assertTrue(mapped instanceof MarshalException);
        assertTrue(mapped.getMessage(), mapped.getMessage().startsWith("CORBA MARSHAL 0xff No"));
        // For this BAD_PARAM minor code the test expects the delegate to attach a
        // NotSerializableException as the cause.
        RemoteException notSerializable = Util.mapSystemException(
            new BAD_PARAM("x", 1330446342, CompletionStatus.COMPLETED_MAYBE));
        assertTrue(notSerializable.getCause() instanceof NotSerializableException);

        Remote target = new Remote() {};
        RecordingTie tie = new RecordingTie();
        // registerTarget must both hand the target to the tie and remember the pair, so that
        // getTie can later find the tie by its target.
        Util.registerTarget(tie, target);
        assertSame(target, tie.getTarget());
        assertSame(tie, Util.getTie(target));
        // Unexporting deactivates the tie and forgets the pair. A second unexport of the same
        // target then finds nothing and must throw NoSuchObjectException.
        Util.unexportObject(target);
        assertTrue(tie.deactivated);
        assertNull(Util.getTie(target));
        try {
            Util.unexportObject(target);
            fail("unexported twice");
        } catch (NoSuchObjectException expected) {
        }
    }

    @Test
    public void versionPrintsTheOrbBuild() {
        // System.out is swapped only around Version.main and restored in finally, so a failure
        // never leaves later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            Version.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // trim drops any trailing line break after the single printed line.
        assertEquals("IBM Java ORB build orb50-20070126 (SR4) version 5:0", printed.toString().trim());
        // a 1.4-or-later ORB on this JDK passes the check
        Version.checkVersions();
    }
}
