/*
 * Checks a list of server URLs in parallel and sorts each one into a passed, failed or unreachable
 * list. check stores the list and the progress-bar id, then starts a background thread running
 * run. run creates the three lists and registers the faces bean against a new thread group, so
 * certificate prompts are stored on the bean rather than shown. It then starts one Checker thread
 * per URL in that group. Each Checker records its result and decrements the group's size counter
 * under SYNC_OBJ, and run polls that counter to update the status store until it reaches zero.
 */
package com.ibm.mmconsole;

import com.ibm.mmconsole.ajax.MrStatusStore;
import com.ibm.mmconsole.consoleAgent.client.MrCaAlivePage;
import com.ibm.mmconsole.util.LogFactory;
import com.ibm.mmconsole.util.UtilityResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
*
* This class takes an ArrayList of server names (where the structure is like this:
*   http[s]://x.x.x.x:port).  Then it performs a live access attempt to each which will
*   demand an X509 certificate.  If that certificate is acceptable to the MrX509TrustManager,
*   if it is not then MrFacesX509TrustManager will stop the call, display the certificate
*   question panel and return here.  The list will be populated with the failures and 
*   unreachables which can be retrieved via the getters.
*
*/
public class MrCertificateChecker implements Runnable {

    private static final String CLAS = "com.ibm.mmconsole.MrCertificateChecker";

    private final static String copyright0 = "Licensed Materials - Property of Example Corp";
    private final static String copyright1 = "5724-J10 ";
    private final static String copyright2 = "(C) Copyright Example Corp 2004, 2007  All Rights Reserved.";
    private final static String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                             "restricted by GSA ADP Schedule Contract with Example Corp.";

    private IMrAgentUser user = null;
    private MrBaseTaskFacesBean facesBean = null;
    private Locale locale = null;
    private ArrayList alPassed = null;
    private ArrayList alFailed = null;
    private ArrayList alUnreachable = null;
    private ArrayList alToCheck = null;
    /**
     * Lock shared by run and every Checker thread, guarding the three result lists and the thread
     * group's size counter.
     */
    private Integer SYNC_OBJ = new Integer(0);
    /**
     * check replaces this with the progress bar's id before run starts, so the status store
     * reports to that bar.
     */
    private String ajaxID = "0";

    public MrCertificateChecker(IMrAgentUser user, MrBaseTaskFacesBean facesBean, Locale locale)
    {
        this.user = user;
        this.facesBean = facesBean;
        this.locale = locale;
    }
    
    public void addServerToFailedList(String sUrl)
    {
        synchronized (SYNC_OBJ) {alFailed.add(sUrl);}
    }

    /**
     * @param sUrl
     */
    protected void addServerToPassedList(String sUrl) 
    {
        synchronized (SYNC_OBJ) {alPassed.add(sUrl);}
    }

    /**
     * @param sUrl
     */
    protected void addServerToUnreachableList(String sUrl) 
    {
        synchronized (SYNC_OBJ) {alUnreachable.add(sUrl);}
    }

    /**
     * Returns the live list, not a copy. It is null until run has started and again after destroy.
     */
    public ArrayList getAlFailed() {
        return alFailed;
    }

    public ArrayList getAlPassed() {
        return alPassed;
    }

    public ArrayList getAlUnreachable() {
        return alUnreachable;
    }

    /**
     * Expects check to have set alToCheck first. The lists are sized from it before the try block,
     * so a null list ends the thread without this method logging anything.
     */
    public void run() 
    {
        // The collections are used by the checker threads.
        alPassed = new ArrayList(alToCheck.size());
        alFailed = new ArrayList(alToCheck.size());
        alUnreachable = new ArrayList(alToCheck.size());

        try
        {
            // this should make sure any questions end up on our
            // facesBean
            MrFacesX509TrustManager.EThreadGroup tg = new MrFacesX509TrustManager.EThreadGroup("MrCertificateCheckerTG", alToCheck.size());
            // While the bean is registered, MrFacesX509TrustManager.promptUser finds it among the
            // registered values and adds an ECertificateInfo to it instead of filling the
            // certificate panel.
            MrFacesX509TrustManager.registerFacesBeanByThreadGroup(facesBean, tg);
            tg.setSize(alToCheck.size());

            MrStatusStore status = new MrStatusStore(ajaxID, locale);
            status.setState(0, UtilityResources.getString("commonSSLStatusWorking", new String[]{"1", alToCheck.size() + ""}, locale));
            Thread t = null;
            String sUrl = null;
            Checker checker = null;
            for (Iterator it = alToCheck.iterator(); it.hasNext();)  
            {
                sUrl = (String)it.next();
                checker = new Checker(sUrl, user, facesBean, this, tg, locale);
                t = new Thread(tg, checker);
                t.start();
            }

            int iCount = 0;
            int percent = 0;
            while (tg.getSize() > 0)
            {
                // Example: with 4 URLs and 3 checkers still counted, iCount = 4 - 3 + 1 = 2 and
                // percent = (2 - 1) / 4 * 100 = 25, so the message gets the arguments 2 and 4 at
                // 25 percent.
                iCount = alToCheck.size() - tg.getSize() + 1;
                percent = (int) ((((double) (iCount - 1)) / alToCheck.size()) * 100);
                status.setState(percent, UtilityResources.getString("commonSSLStatusWorking", new String[]{iCount + "", alToCheck.size() + ""}, locale));
                // Nothing shown calls notify on SYNC_OBJ, so this is a 250 ms pause between
                // updates. wait releases the lock, so checkers can still decrement the counter
                // during it.
                synchronized (SYNC_OBJ) {SYNC_OBJ.wait(250);}
            }
            MrFacesX509TrustManager.unRegisterFacesBeanByThreadGroup(tg);
            status.finished();

            // ThreadGroup.destroy throws if the group still holds threads or is already destroyed,
            // so it is only called when neither is true.
            if (!tg.isDestroyed() && tg.activeCount() == 0) tg.destroy();
        }
        catch (Throwable t)
        {
            // A failure here, including one from the status store, is only logged, and the status
            // is then not marked finished.
            LogFactory.getLogger().exception(CLAS, "check", t);
        }
    }

    /**
     * Starts checking the given servers in a background thread.
     * @param alToCheck list of server URLs to check
     */
    public void check(ArrayList alToCheck)
    {
        try
        {
            this.alToCheck = alToCheck;

            // The id has to be read before the thread starts, because run builds its status store
            // from it.
            ajaxID = facesBean.getProgressBarFacesBean().getAjaxID();

            Thread t = new Thread(this);
            t.start();
        }
        catch (Throwable t)
        {
            LogFactory.getLogger().exception(CLAS, "check", t);
        }
    }

    /**
     * cleanup
     */
    public void destroy() {
        // Drops references only and does not stop running checker threads, which hold their own
        // user and bean references.
        alPassed = null;
        alFailed = null;
        alUnreachable = null;
        alToCheck = null;
        user = null;
        facesBean = null;
    }

    /**
     * This is our checker.
     * 
     */
    private class Checker implements Runnable
    {

        private static final String CLAS = "com.ibm.mmconsole.MrCertificateChecker$Checker";

        private String sUrl = null;
        private IMrAgentUser user = null;
        private MrBaseTaskFacesBean facesBean = null;
        private MrCertificateChecker checker = null;
        private MrFacesX509TrustManager.EThreadGroup tg = null;
        private Locale locale = null;

        
        public Checker(String sUrl, IMrAgentUser user, MrBaseTaskFacesBean facesBean, MrCertificateChecker certChecker, MrFacesX509TrustManager.EThreadGroup tg, Locale locale)
        {
            this.sUrl = sUrl;
            this.user = user;
            this.facesBean = facesBean;
            this.checker = certChecker;
            this.tg = tg;
            this.locale = locale;
        }
        
        public void run()
        {
            MrCaAlivePage page = null;
            try
            {
                if (sUrl.indexOf("http://") >= 0)
                {
                    // plain http involves no certificate
                    checker.addServerToPassedList(sUrl);
                    // The outer run loop waits for this counter to reach zero, so each early
                    // return and the catch block also decrement it.
                    synchronized (SYNC_OBJ) {tg.setSize(tg.getSize() - 1);} 
                    return;
                }
                
                page = new MrCaAlivePage(sUrl, user);
                page.setFacesBean(facesBean);
                page.setLocale(locale);

                LogFactory.getLogger().log(500, 100, CLAS, "run", UtilityResources.getString("commonStartAliveCheck", new String[]{sUrl}));


                int iRetCode = page.updatePage();
                // check for me update scenarios... 
                if (facesBean.doesHandleMeUpdateTask())
                {
                    // A true result from the bean's update check marks the server unreachable and
                    // stops here, before the 503 and alive tests.
                    if (((MrMeUpdateHandlerFacesBean)facesBean).checkForMeUpdateScenarios(page, iRetCode, locale))
                    {
                        checker.addServerToUnreachableList(sUrl);
                        page.destroy();
                        synchronized (SYNC_OBJ) {tg.setSize(tg.getSize() - 1);} 
                        return;
                    }
                }

                // A 503 counts as unreachable only when no certificate failure was recorded. With
                // a certificate failure, the result falls through to the alive test.
                if (iRetCode == 503 && 
                        !page.getCertificateFailed() )
                {
                    checker.addServerToUnreachableList(sUrl);
                    page.destroy();
                    synchronized (SYNC_OBJ) {tg.setSize(tg.getSize() - 1);} 
                    return;
                }

                if (page.isAlive())
                {
                    checker.addServerToPassedList(sUrl);
                }
                else 
                {
                    checker.addServerToFailedList(sUrl);
                }

                LogFactory.getLogger().log(500, 100, CLAS, "run", UtilityResources.getString("commonResultAliveCheck", new String[]{sUrl, page.isAlive() + ""}));

                page.destroy();
                
                synchronized (SYNC_OBJ) {tg.setSize(tg.getSize() - 1);} 
            }
            catch (Throwable t)
            {
                // Any throwable marks the server as failed. page is still null if its constructor
                // threw, which is why it is checked.
                checker.addServerToFailedList(sUrl);
                if (page != null) page.destroy();
                LogFactory.getLogger().exception(CLAS, "run", t);
                synchronized (SYNC_OBJ) {tg.setSize(tg.getSize() - 1);} 
            }
       }


    }
    
}
