#!/usr/bin/env bash
# Links src/main/res into target/resources.ap_ with the ids that R.java holds,
# and unpacks the classes of androidx.test:monitor for the tests.
# Arguments: the android-all jar, the androidx.test:monitor aar.
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target/public/values target/monitor
awk '/static final class/ { type = $5 }
     /public static int/ { sub(/;/, "", $6); printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, $4, $6 }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/com/anythink/sdk/core/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/resources.ap_
unzip -oq "$2" classes.jar -d target/monitor
