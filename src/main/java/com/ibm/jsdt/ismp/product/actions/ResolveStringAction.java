package com.ibm.jsdt.ismp.product.actions;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;
import com.installshield.product.RequiredBytesTable;

/**
 * This custom build action resolves a string with resolveString on a separate thread.
 */
public class ResolveStringAction extends ProductAction implements Runnable {
    String stringToResolve = "";
    String result = "";

    boolean executeOnInstall = true;

    boolean executeOnReinstall = true;

    boolean executeOnUninstall = false;
    boolean waitForCompletion = true;
    long bytesRequired = 0;
    int estimatedInstallTimeInMilliseconds = 1;

    String statusDetail = "";

    /**
     * Constructs object
     */
    public ResolveStringAction() {
        super();
    }

    /**
     * Called when the product is installed.
     * 
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void install(ProductActionSupport support) throws ProductException {
        if (getExecuteOnInstall()) {
            execute(support);
        }
    }

    /**
     * Will be called when the product is replaced.
     * 
     * @param action a product action to replace
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void replace(ProductAction action, ProductActionSupport support) throws ProductException {
        if (getExecuteOnReinstall()) {
            execute(support);
        }
    }

    /**
     * Will be called when the product is uninstalled.
     * 
     * @param support your borrowed thread
     * @throws ProductException an exception
     */
    public void uninstall(ProductActionSupport support) throws ProductException {
        if (getExecuteOnUninstall()) {
            execute(support);
        }
    }

    private void execute(ProductActionSupport support) throws ProductException {
        // Resolution always runs on its own thread.
        Thread t = new Thread(this);
        t.start();
        if (waitForCompletion) {
            // Polls every 250 ms instead of joining. Seeing isAlive() return false guarantees the
            // worker's write to result is visible here. Without waiting, this returns at once and
            // result may still hold its previous value.
            while (t.isAlive()) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    // Interruption is turned into an unchecked Error instead of a
                    // ProductException.
                    throw new Error();
                }
            }
        }
    }

    /**
     * Calls resolveString asynchronously
     */
    public void run() {
        // Runs on the thread started in execute(), and writes result without any lock.
        result = getServices().resolveString(stringToResolve);
    }

    /**
     * Overrides ProductAction's method so we know how much time to expect this action to take.
     * 
     * @return estimated time for this action to take
     */
    public int getEstimatedTimeToInstall() {
        // Integer division, so any estimate below 100 ms reports 0.
        return estimatedInstallTimeInMilliseconds / 100;
    }

    /**
     * Overrides ProductAction's method so we know how much time to expect this action to take.
     * 
     * @return estimated time for this action on replace to take
     */
    public int getEstimatedTimeToReplace() {
        return getEstimatedTimeToInstall();
    }

    /**
     * Sets whether to execute on replace.
     * 
     * @param executeOnReinstall
     */
    public void setExecuteOnReinstall(boolean executeOnReinstall) {
        this.executeOnReinstall = executeOnReinstall;
    }

    /**
     * Returns whether to execute on replace.
     * 
     * @return boolean
     */
    public boolean getExecuteOnReinstall() {
        return executeOnReinstall;
    }

    public boolean getWaitForCompletion() {
        return waitForCompletion;
    }

    public void setWaitForCompletion(boolean newWaitForCompletion) {
        waitForCompletion = newWaitForCompletion;
    }

    /**
     * Overrides parent method to return bytes required to install it
     * 
     * @return RequiredBytesTable with information
     * 
     * @exception ProductException thrown if any serious problems occur
     */
    public RequiredBytesTable getRequiredBytes() throws ProductException {
        RequiredBytesTable rbt = new RequiredBytesTable();
        rbt.addBytes(getProductTree().getInstallLocation(this), getBytesRequired());
        return rbt;
    }

    /**
     * Overrides parent method to return bytes required to replace it. If executeOnReinstall is false, returns the parent's value.
     * 
     * @return RequiredBytesTable with information
     * 
     * @exception ProductException thrown if any serious problems occur
     */
    public RequiredBytesTable getRequiredBytesForReplace() throws ProductException {
        // Space is claimed on replace only when resolution will actually run on replace.
        return (executeOnReinstall ? getRequiredBytes() : super.getRequiredBytesForReplace());
    }

    /**
     * Returns the bytes required.
     * 
     * @return bytes
     */
    public long getBytesRequired() {
        return bytesRequired;
    }

    /**
     * Sets the bytes required.
     * 
     * @param bytesRequired bytes required
     */
    public void setBytesRequired(long bytesRequired) {
        this.bytesRequired = bytesRequired;
    }

    public int getEstimatedInstallTimeInMilliseconds() {
        return estimatedInstallTimeInMilliseconds;
    }

    public void setEstimatedInstallTimeInMilliseconds(int estimatedInstallTimeInMilliseconds) {
        this.estimatedInstallTimeInMilliseconds = estimatedInstallTimeInMilliseconds;
    }

    public boolean getExecuteOnUninstall() {
        return executeOnUninstall;
    }

    public void setExecuteOnUninstall(boolean executeOnUninstall) {
        this.executeOnUninstall = executeOnUninstall;
    }

    public boolean getExecuteOnInstall() {
    	return executeOnInstall;
    }

	public void setExecuteOnInstall(boolean executeOnInstall) {
		this.executeOnInstall = executeOnInstall;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String string) {
		result = string;
	}

	public String getStringToResolve() {
		return stringToResolve;
	}

	public void setStringToResolve(String string) {
		stringToResolve = string;
	}

	public String getStatusDetail() {
		return statusDetail;
	}

	public void setStatusDetail(String statusDetail) {
		this.statusDetail = statusDetail;
	}

	/**
	 * Builds response file text that activates and configures this bean.
	 * 
	 * @param beanId
	 * @param statusDetail
	 * @param estimatedInstallTimeInMilliseconds
	 * @param bytesRequired
	 * @param stringToResolve
	 * @param componentToActivate
	 * @return formatted text.
	 */
	public static String getFormattedResponseFileText(String beanId, String statusDetail, String estimatedInstallTimeInMilliseconds, String bytesRequired, String stringToResolve, String componentToActivate){
		String text = "";
		// Each setting is one "-P bean.property=value" line ending in the platform line separator.
		// For example, beanId "b1" gives "-P b1.active=True".
		text += String.format("-P %s.active=True%n", beanId);
		// statusDetail and stringToResolve are wrapped in double quotes, and their content is
		// inserted as given.
		text += String.format("-P %s.statusDetail=\"%s\"%n", beanId, statusDetail);
		text += String.format("-P %s.estimatedInstallTimeInMilliseconds=%s%n", beanId, estimatedInstallTimeInMilliseconds);
		text += String.format("-P %s.bytesRequired=%s%n", beanId, bytesRequired);
		text += String.format("-P %s.stringToResolve=\"%s\"%n", beanId, stringToResolve);
		// A null component adds no line. Any non-null name, even an empty one, adds an activation
		// line.
		if (componentToActivate != null){
			text += String.format("-P %s.active=True%n", componentToActivate);
		}
		return text;
	}

	public static void main(String[] args) {
		// Takes exactly five arguments, or six with the component. Any other count prints usage
		// and produces no text.
		if (args.length < 5 || args.length > 6){
			System.out.println("Usage: java com.ibm.jsdt.ismp.product.actions.ResolveStringAction beanId statusDetail estimatedInstallTimeInMilliseconds bytesRequired stringToResolve <optionalComponentToActivate>");
			
		}
		else{
			System.out.println(getFormattedResponseFileText(args[0], args[1], args[2], args[3], args[4], (args.length == 6 ? args[5] : null)));
		}
	}
    
}
