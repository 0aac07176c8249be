package com.ibm.mmconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.portal.Portal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.junit.Test;

/**
 * The console's portlets in the portal: a task portlet serves the user's session, renders its
 * help topic, launches another page with a context, and that page's portlet receives it.
 */
public class MrBaseFacesGenericPortletTest {

	@Test
	public void portletJobs() throws Exception {
		MrConsoleJvm.run(Jobs.class);
	}

	/** A task portlet: its view shows the context it was launched with; an action may launch a page for a solution. */
	public static class TaskPortlet extends MrBaseFacesGenericPortlet {
		public void doView(RenderRequest request, RenderResponse response) throws PortletException, IOException {
			if (getLaunchedContext() != null) {
				response.getWriter().print(new java.util.TreeMap(getLaunchedContext()));
			}
			super.doView(request, response);
		}

		public void processAction(ActionRequest request, ActionResponse response) throws PortletException {
			super.processAction(request, response);
			if (request.getParameter("page") != null) {
				Hashtable context = new Hashtable();
				context.put("MrSolutionIdContext", request.getParameter("solution"));
				launchPageRequest(request.getParameter("page"), context, false);
			}
		}
	}

	static final String DASHBOARD = "com.ibm.mmconsole.navigationElement.dashboard.solutiondashboard";
	static final String DETAILS = "com.ibm.mmconsole.navigationElement.solution.solutiondetails";

	public static class Jobs {

		@Test
		public void viewActionHelpAndLaunch() throws Exception {
			File dir = MrConsoleJvm.setUp();
			Portal portal = new Portal(0, "alice", Locale.FRENCH);
			TaskPortlet dashboard = new TaskPortlet();
			TaskPortlet details = new TaskPortlet();
			portal.addPageDefinition(DASHBOARD, dashboard, Collections.emptyMap());
			portal.addPageDefinition(DETAILS, details, Collections.emptyMap());
			Map none = Collections.emptyMap();

			// the view: the portlet serves this session
			assertEquals("", portal.render(DASHBOARD, PortletMode.VIEW, none));
			String id = (String) portal.getSession().getAttribute(MrHelper.PORTLET_CLASS_ID_PARAM);
			assertSame(dashboard, MrHelper.getConsoleServiceProvider(id));
			MrUserContext user = MrUserContextFactory.lookupUserContext(portal.getSession().getId());
			assertEquals("alice", user.getUserid());
			assertEquals(Locale.FRENCH, user.getLocale());
			assertEquals(portal.getPageUrl(""), dashboard.getIscWelcomePageUrl());
			assertTrue(dashboard.getIscHelpUrl(), dashboard.getIscHelpUrl().endsWith(":" + portal.getPort() + "/help/topic/"));
			String audit = new String(Files.readAllBytes(new File(dir, "com.ibm.mmconsole/IRUAuditLog.log").toPath()), "UTF-8");
			assertTrue(audit, audit.indexOf("alice") != -1 && audit.indexOf(DASHBOARD) != -1);

			// help: the page's topic in the console's help plug-in
			String help = portal.render(DASHBOARD, PortletMode.HELP, none);
			assertTrue(help, help.indexOf("/help/topic/com.ibm.iru.console.doc/tasks/pcocomis.htm\"") != -1);

			// an action launches the details of a solution; the details page receives its context once
			Map action = new HashMap();
			action.put("page", DETAILS);
			action.put("solution", "sol1");
			String launched = portal.action(DASHBOARD, action);
			assertTrue(launched, launched.startsWith(portal.getPageUrl(DETAILS + ".")));
			assertEquals("{MrSolutionIdContext=sol1}", portal.open(launched));
			assertNull(details.getLaunchedContext());
			assertEquals("", portal.render(DETAILS, PortletMode.VIEW, none));

			// the portal keeps no launch parameters for later renders
			assertFalse(dashboard.isParamStorable(MrBaseFacesGenericPortlet.LAUNCH_CONTEXT_PREFIX + "MrSolutionIdContext"));
			assertFalse(dashboard.isParamStorable("com.ibm.portal.action.name"));
			assertTrue(dashboard.isParamStorable("solution"));

			// a page the portal does not know leads to the page launch error page
			String error = "com.ibm.mmconsole.navigationElement.hidden.pagelauncherror";
			portal.addPageDefinition(error, new TaskPortlet(), none);
			action.put("page", "com.ibm.mmconsole.navigationElement.unknown");
			assertTrue(portal.action(DASHBOARD, action).startsWith(portal.getPageUrl(error + ".")));
			portal.stop();
		}

		@Test
		public void eachUserHasTheirOwnContext() throws Exception {
			MrConsoleJvm.setUp();
			Portal alice = new Portal(0, "alice", Locale.FRENCH);
			Portal bob = new Portal(0, "bob", Locale.GERMAN);
			TaskPortlet dashboard = new TaskPortlet();
			alice.addPageDefinition(DASHBOARD, dashboard, Collections.emptyMap());
			bob.addPageDefinition(DASHBOARD, dashboard, Collections.emptyMap());

			// one portlet serves both users, the second after the first
			assertEquals("", alice.render(DASHBOARD, PortletMode.VIEW, Collections.emptyMap()));
			assertEquals("", bob.render(DASHBOARD, PortletMode.VIEW, Collections.emptyMap()));
			assertNotNull(bob.getSession().getAttribute("com.ibm.mmconsole.MrTracker"));
			MrUserContext user = MrUserContextFactory.lookupUserContext(bob.getSession().getId());
			assertEquals("bob", user.getUserid());
			assertEquals(Locale.GERMAN, user.getLocale());
			assertEquals("alice", MrUserContextFactory.lookupUserContext(alice.getSession().getId()).getUserid());
			alice.stop();
			bob.stop();
		}
	}
}
