set -e
command -v aapt || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:resolve
M=~/.m2/repository
mkdir -p target/res/values
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class [a-z]/{t=$6} /int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"} END{print "</resources>"}' src/main/java/com/sellerex/books23489/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res -S src/main/res -F target/app.ap_ -I $M/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
