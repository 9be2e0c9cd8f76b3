#!/bin/bash
# Checks dependencies.xml with Maven itself: writes a probe pom (packaging jar) holding the list
# into a scratch folder (default /tmp/depsprobe) and runs there
#   mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
#   mvn -B dependency:resolve
# Usage: tools/deps/check.sh [PROBE_DIR]
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
probe="${1:-/tmp/depsprobe}"
mkdir -p "$probe"
cat > "$probe/pom.xml" <<EOF
<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0"
         xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
         xsi:schemaLocation="http://maven.apache.org/POM/4.0.0 http://maven.apache.org/xsd/maven-4.0.0.xsd">
  <modelVersion>4.0.0</modelVersion>
  <groupId>probe</groupId>
  <artifactId>depsprobe</artifactId>
  <version>1</version>
  <packaging>jar</packaging>
  <repositories>
    <repository>
      <id>bom-map</id>
      <url>file://$here/repo</url>
    </repository>
  </repositories>
  <dependencies>
    <!-- deps:begin -->
$(cat "$here/dependencies.xml")
    <!-- deps:end -->
  </dependencies>
</project>
EOF
cd "$probe"
rm -rf target
listed=$(grep -c '<dependency>' pom.xml)
aars=$(grep -c '<type>aar</type>' pom.xml)
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
copied=$(ls target/dependency | wc -l)
mvn -B dependency:resolve > resolve.log
resolved=$(grep -cE '^\[INFO\]    [^ ]+:[^ ]+:[^ ]+:[^ ]+:(compile|provided|runtime|test|system)' resolve.log)
echo "listed $listed artifacts ($aars aar); copy-dependencies copied $copied aar; dependency:resolve resolved $resolved"
[ "$copied" -eq "$aars" ] && [ "$resolved" -eq "$listed" ]
