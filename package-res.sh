#!/bin/bash
# Packages the manifest and res/ with aapt into target/app.ap_, each resource at the id that R.java
# gives it (through a values/public.xml made from R.java), and takes the classes out of the
# androidx.test:monitor AAR that Robolectric brings, for the tests' class path.
set -e
cd "$(dirname "$0")"
rm -rf target/res
cp -r src/main/res target/res
awk 'BEGIN {print "<resources>"}
  /final class/ {type = $5}
  /static int/ {split($4, f, /[=;]/); name = f[1]; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, f[2]}
  END {print "</resources>"}' src/main/java/com/talmeza/truekinder/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
cd target && jar xf aar/monitor.aar classes.jar
