package com.ibm.jsdt.interfacecontrol;

import com.ibm.jsdt.common.Base;
import com.ibm.jsdt.common.JSDTMessageLogger;
import com.ibm.jsdt.common.MessageCodes;

import java.io.Serializable;
import java.net.BindException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * This is our Socket Factory. This is used by the RMI infrastructure to set up
 * the ServerSocket and Socket connections for the client and server code in the
 * RMI bridges.
 */
public class JSDTSocketFactory extends Base implements RMIServerSocketFactory, RMIClientSocketFactory, Serializable {

    /** Copyright. */
    private final static String copyright = "(C) Copyright Example Corporation 2002, 2007. ";

    /** Serial version UID */
    static final long serialVersionUID = -3972005500098430161L;
    private int genericHashCode = "JSDTSocketFactory".hashCode();

    /** Whether the last socket creation succeeded. */
    private boolean bindOk = false;

   /* Need to hold on to the IP address */
   private String targetIp;

   /* Do we want to log timeout messages */
   private boolean logTimeouts = true;

    /**
     * Instantiate this class.
     */
    public JSDTSocketFactory() {
        super();
    }

    /**
     * Instantiate this class with an IP address.
     */
    public JSDTSocketFactory(String ip) {
        super();
        setTargetIp(ip);
    }

    /**
     * Set whether to log timeouts.
     *
     * @param log
     */
    public void setLogTimeouts(boolean log) {
        this.logTimeouts = log;
    }

    /**
     * create a ServerSocket.
     * @param port int the port to create a ServerSocket at.
     * @return ServerSocket the newly created ServerSocket.
     */
    public ServerSocket createServerSocket(int port) {
        ServerSocket ss = null;

        try {
            ss = new ServerSocket(port);
            bindOk = true;
            JSDTMessageLogger.logMessage(getResourceString("Com Socket Created on Port", String.valueOf(ss.getLocalPort())));
        } catch (BindException be) {
            bindOk = false;
            JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, true, false);
            JSDTMessageLogger.logMessage(MessageCodes.PORT_UNAVAILABLE, true, false, String.valueOf(port));
        } catch (SocketTimeoutException se) {
            bindOk = false;
            if (logTimeouts) {
               JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, true, false, se);
            }
        } catch (Exception ex) {
            bindOk = false;
            JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, true, false, ex);
        }

        return ss;
    }

    /**
     * Create the Socket.
     * @param host String String representation of the IP we wish to connect to.
     * @param port int the port we wish to connect on.
     * @return Socket the newly created Socket.
     */
    public Socket createSocket(String host, int port) {
        Socket s = null;
     	
        try {
        	String computer = this.getTargetIp() == null ? host : this.getTargetIp();
      
            s = new Socket(computer, port);
            bindOk = true;
        } catch (ConnectException ce) {           
            bindOk = false;
        } catch (BindException be) {
        	bindOk = false;
        	JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, false, false);
            JSDTMessageLogger.logMessage(MessageCodes.PORT_UNAVAILABLE, false, false, String.valueOf(port));
        } catch (SocketException se) {
            bindOk = false;
        } catch (SocketTimeoutException se) {
            bindOk = false;
            if (logTimeouts) {
               JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, true, false, se);
            }
        } catch (Exception ex) {
            bindOk = false;
            JSDTMessageLogger.logMessage(MessageCodes.SOCKET_CREATION_FAILED, false, false, ex);
        }

        return s;
    }

    /**
     * Find out if the connection is ok.
     * @return boolean
     */
    public boolean isSocketBindOk() {
        return bindOk;
    }

    public int hashCode(){
        return genericHashCode;
    }

    public boolean equals(Object object){
        if (!(object instanceof JSDTSocketFactory)) {
            return false;
        }
        String otherIp = ((JSDTSocketFactory) object).getTargetIp();
        return targetIp == null ? otherIp == null : targetIp.equals(otherIp);
    }


    public String getTargetIp() {
		return targetIp;
	}


	public void setTargetIp(String targetIp) {
		this.targetIp = targetIp;
	}
   
}
