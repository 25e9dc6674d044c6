#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar/{main,test},
# makes R and target/resources.ap_ with one aapt call over the app's res and every AAR's res, and puts
# each AAR's classes on the class path (main ones in target/classes, test-only ones in target/test-classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-unpacked
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R class the first commit holds in src/main/java: aapt makes no second copy of them.
OWN_R="androidx.cardview androidx.lifecycle.runtime androidx.lifecycle.viewmodel.savedstate"

rm -rf "$X" "$T/generated-sources/aapt"
mkdir -p "$X" "$T/generated-sources/aapt" "$T/classes" "$T/test-classes"

res_args=()
packages=com.gy.library
for kind in main test; do
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # the test scope holds the main AARs too
    [ "$kind" = test ] && [ -e "$T/aar/main/$name.aar" ] && continue
    d=$X/$kind/$name
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    out=$T/classes
    [ "$kind" = test ] && out=$T/test-classes
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    for jar in "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
      case " $OWN_R " in *" $pkg "*) ;; *) packages=$packages:$pkg ;; esac
    fi
    if [ -d "$d/res" ]; then
      # values written for aapt2 that aapt 1 rejects
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
        s{(<declare-styleable.*?</declare-styleable>)}{my $b = $1;
          $b =~ s{(<attr\b[^>]*>)}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a}ge; $b}gse;'
      # @id/x used before its @+id/x: declare every id of the library in a values file
      ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$d/res" --include=*.xml | sed 's/.*\///' | sort -u || true)
      if [ -n "$ids" ]; then
        mkdir -p "$d/res/values"
        { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } \
          > "$d/res/values/zz_ids.xml"
      fi
      res_args+=(-S "$d/res")
    fi
  done
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/aapt" --extra-packages "$packages" \
  -F "$T/resources.ap_"
