# Builds, links resources with R.java's ids, and starts MainActivity under Robolectric.
set -e
REPO=~/.m2/repository
mvn -q test-compile
awk '/class [a-z]+ /{type=$5}/ = [0-9]/{printf "com.lorbelix.geography103084:%s/%s = 0x%x\n",type,$4,$6}' src/main/java/com/lorbelix/geography103084/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $REPO/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
unzip -p $REPO/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
