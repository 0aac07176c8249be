#!/bin/bash
# Lays out an LWI install in which com.ibm.lwi.LaunchLWI starts the platform bundles:
#   layout-lwi.sh INSTALL_DIR HTTP_PORT PROJECT_JAR_OR_CLASSES_DIR DEPENDENCY_JAR... [-- EXTRA_BUNDLE_DIR...]
# The Equinox, OSGi compendium, Jetty, servlet, JSP, EL and portlet API jars among the dependency jars become the
# plug-ins; the project's bundles/ directory gives the product bundles. Start it with
#   cd INSTALL_DIR/runtime/base && java -Djava.util.logging.config.class=com.ibm.rcp.core.logger.boot.LoggerConfig \
#     -Drcp.home=. -Drcp.data=../../data -cp eclipse/plugins/org.eclipse.equinox.launcher.jar:PROJECT_JAR_OR_CLASSES_DIR \
#     com.ibm.lwi.LaunchLWI
# (the launcher first: it finds the framework in the plugins directory beside its own jar)
set -e
mkdir -p "$1"
install=$(cd "$1" && pwd)
port=$2
project=$(realpath "$3")
shift 3
base=$install/runtime/base
plugins=$base/eclipse/plugins
mkdir -p "$install/conf/overrides" "$install/conf/admin" "$install/conf/jaas" "$base/eclipse/links" \
  "$plugins" "$base/eclipse/configuration" "$base/rcp"

if [ -d "$project" ]; then
  cp -r "$project"/bundles/. "$plugins/"
else
  tmp=$(mktemp -d)
  (cd "$tmp" && unzip -q "$project" 'bundles/*')
  cp -r "$tmp"/bundles/. "$plugins/"
  rm -rf "$tmp"
fi
while [ $# -gt 0 ]; do
  if [ "$1" = "--" ]; then
    shift
    break
  fi
  name=$(basename "$1" .jar)
  case $name in
    org.eclipse.equinox.launcher-*) cp "$1" "$plugins/org.eclipse.equinox.launcher.jar" ;;
    org.eclipse.*|org.osgi.compendium-*|jetty-*|javax.servlet-api-*|javax.servlet.jsp-api-*|javax.el-api-*|portlet-api-*)
      cp "$1" "$plugins/${name%-*}_${name##*-}.jar" ;;
  esac
  shift
done
for dir in "$@"; do
  cp -r "$dir" "$plugins/"
done

# config.ini: the framework starts equinox.common and the runtime, then AutoStart, installed last,
# starts every other bundle
list=
for entry in $(cd "$plugins" && ls); do
  case $entry in
    org.eclipse.osgi_*|org.eclipse.equinox.launcher.jar|com.ibm.pvc.wct.platform.autostart) continue ;;
    org.eclipse.equinox.common_*) entry=$entry@2:start ;;
    org.eclipse.core.runtime_*) entry=$entry@start ;;
  esac
  list="$list${list:+,}reference:file:$entry"
done
list="$list,reference:file:com.ibm.pvc.wct.platform.autostart@start"
cat > "$base/eclipse/configuration/config.ini" <<INI
osgi.bundles=$list
osgi.bundles.defaultStartLevel=4
osgi.startLevel=6
com.ibm.jsdt.lib=$project
INI

cat > "$install/conf/config.properties" <<PROPS
# LWI launch settings, loaded into the system properties by LaunchLWI
com.ibm.lwi.profile=lwi.profile.default
lwi.profile.default=base
osgi.logfile=DEV_NULL
-console=false
-noSplash=true
-clean=true
-data=$install/workspace
java.security.auth.login.config=$install/conf/jaas/lwi.config
com.ibm.lwi.jaas.additionalConfigDir=$install/conf/jaas/more
PROPS
cat > "$install/conf/overrides/webcontainer.properties" <<PROPS
com.ibm.pvc.webcontainer.port=$port
PROPS
cat > "$install/version.properties" <<PROPS
com.ibm.lwi.buildversion=1.0
com.ibm.lwi.builddate=$(date +%Y-%m-%d)
com.ibm.lwi.buildlevel=local
PROPS
mkdir -p "$install/conf/jaas/more"
cat > "$install/conf/jaas/lwi.config" <<JAAS
LWILogin {
  com.sun.security.auth.module.UnixLoginModule required;
};
JAAS
cat > "$install/conf/jaas/more/supplemental.config" <<JAAS
SupplementalLogin {
  com.sun.security.auth.module.UnixLoginModule optional;
};
JAAS
: > "$install/conf/admin/adminAuth.properties"
echo "rcp.installId=lwi" > "$base/rcp/rcpinstall.properties"
