# Unpacks the AARs that Maven copied into target/aar (main into target/classes, test into
# target/test-classes) and builds R and target/resources.ap_ with Debian's aapt.
set -e
cd target
res=()
for aar in $(find aar -name '*.aar' | sort); do
  dir=unpacked/$(dirname "$aar" | tr / _)
  out=classes; case $aar in aar/test/*) out=test-classes;; esac
  rm -rf "$dir"; mkdir -p "$dir" "$out"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ -d "$dir/res" ] && [ $out = classes ] && res+=(-S "$dir/res")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res -A ../src/main/assets \
  "${res[@]}" -J generated-sources/r -F resources.ap_ --extra-packages \
  android.support.design:android.support.v7.appcompat:android.support.v7.recyclerview:android.support.coordinatorlayout:android.support.transition:android.support.compat:android.support.v7.cardview
