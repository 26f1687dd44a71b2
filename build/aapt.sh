#!/usr/bin/env bash
# Packs the app's resources with the resources of its AAR libraries through Debian's aapt (v1)
# and writes R.java for the app package and for every library package.
#
#   bash build/aapt.sh <aars-dir> <out-dir>
#
# <aars-dir> holds one unpacked AAR per sub-folder (AndroidManifest.xml, res/, R.txt, classes.jar).
# Writes into <out-dir>:
#   app-res/font/           gilroy_extra_bold.ttf, when src/main/res/font has none (see below)
#   libres/<name>/          each library's res, rewritten so that aapt v1 accepts it
#   r/                      R.java for com.obvobex.tv and for each library package (a source root)
#   resources.ap_           the packed resources (resources.arsc, compiled XML, manifest)
#   assets/                 an empty assets folder for Robolectric
#   test-config/com/android/tools/test_config.properties   Robolectric's pointer to the above
#
# Runs from the project root whatever the caller's folder. A second run with unchanged inputs
# does nothing. Any aapt error stops the script with aapt's message and a non-zero status.
set -euo pipefail

die() { echo "aapt.sh: $*" >&2; exit 1; }

[ $# -eq 2 ] || die "usage: bash build/aapt.sh <aars-dir> <out-dir>"
mkdir -p "$2"
AARS=$(cd "$1" 2>/dev/null && pwd) || die "no such folder: $1"
OUT=$(cd "$2" && pwd)
SCRIPT="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/$(basename "${BASH_SOURCE[0]}")"
cd "$(dirname "$SCRIPT")/.."
ROOT=$(pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
APP_PACKAGE=com.obvobex.tv

command -v "$AAPT" >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
[ -f "$FRAMEWORK" ] || die "missing $FRAMEWORK (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "missing $MANIFEST"
[ -d "$APP_RES" ] || die "missing $APP_RES"

# Rewrites one library values file in place into a form aapt v1 accepts:
#   <id name="x"/>                  -> <item type="id" name="x"/>
#   <macro ...>                     -> dropped (aapt2-only)
#   <attr name="android:lStar"/>    -> dropped (API 31 attribute, unknown to the API 29
#                                      framework-res.apk); the styleables it was dropped from are
#                                      appended to $2, and restore_lstar puts it back into R
#   in a <declare-styleable>: format= on a platform attr (android:...) is dropped (there it is a
#   reference to the platform's attr, not a definition), and an attr listed twice keeps its first.
rewrite_values() {
  DROPPED_LIST=$2 perl -0777 -i -pe '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{[ \t]*<macro\b[^>]*/>[ \t]*\n?}{}g;
    s{[ \t]*<macro\b[^>]*>.*?</macro>[ \t]*\n?}{}gs;
    s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $body, $close) = ($1, $2, $3);
      my ($styleable) = $open =~ /\bname="([^"]+)"/;
      my %seen;
      $body =~ s{([ \t]*<attr\b([^>]*?)(?:/>|>.*?</attr>)[ \t]*\n?)}{
        my ($whole, $attrs) = ($1, $2);
        my ($name) = $attrs =~ /\bname="([^"]+)"/;
        if (!defined $name) { $whole }
        elsif ($name eq "android:lStar") {
          open(my $fh, ">>", $ENV{DROPPED_LIST}) or die "$ENV{DROPPED_LIST}: $!";
          print $fh "$styleable\n";
          close $fh;
          ""
        }
        elsif ($seen{$name}++) { "" }
        else {
          $whole =~ s{\s+format="[^"]*"}{} if $name =~ /^android:/;
          $whole
        }
      }gse;
      $open . $body . $close
    }gse;
    s{[ \t]*<attr\s+name="android:lStar"\s*/>[ \t]*\n?}{}g;
  ' "$1"
}

# Puts android:lStar (0x01010647) back into the styleables it was dropped from, in every R.java
# given: inserted into the sorted int[] and given its index field, later indexes shifted by one,
# as a build against API 31+ would have it. androidx.core reads
# R.styleable.ColorStateListItem_android_lStar when it inflates a colour state list; without the
# field that code fails with NoSuchFieldError.
restore_lstar() {
  local list=$1; shift
  [ -s "$list" ] || return 0
  STYLEABLES=$(sort -u "$list") perl -0777 -i -pe '
    my $id = 0x01010647;
    for my $s (split /\n/, $ENV{STYLEABLES}) {
      s!(public\s+static\s+final\s+int\[\]\s+\Q$s\E\s*=\s*\{\s*)([^\}]*?)(\s*\};\n)((?:[ \t]*public\s+static\s+final\s+int\s+\Q$s\E_\w+\s*=\s*\d+;\n)*)!
        my ($pre, $ids, $post, $fields) = ($1, $2, $3, $4);
        my @ids = map { hex } ($ids =~ /0x([0-9a-fA-F]+)/g);
        if ((grep { $_ == $id } @ids) || $fields =~ /\b\Q$s\E_android_lStar\b/) {
          "$pre$ids$post$fields"
        } else {
          my $k = grep { $_ < $id } @ids;
          splice(@ids, $k, 0, $id);
          my $list = join(", ", map { sprintf("0x%08x", $_) } @ids);
          $fields =~ s{(\Q$s\E_\w+\s*=\s*)(\d+);}{ $1 . ($2 >= $k ? $2 + 1 : $2) . ";" }ge;
          my ($indent) = $fields =~ /^([ \t]*)/;
          $indent = "        " unless defined $indent;
          "$pre$list$post$fields${indent}public static final int ${s}_android_lStar = $k;\n"
        }
      !e or die "styleable $s not found in $ARGV\n";
    }
  ' "$@"
}

# Copies one library's res into dest and applies the rewrites; the styleables that lost
# android:lStar are listed in lstar_list.
copy_lib_res() {
  local src=$1 dest=$2 lstar_list=$3
  rm -rf "$dest"
  mkdir -p "$(dirname "$dest")" "$(dirname "$lstar_list")"
  : > "$lstar_list"
  cp -R "$src" "$dest"
  local f
  while IFS= read -r -d '' f; do
    rewrite_values "$f" "$lstar_list"
  done < <(find "$dest" -path '*/values*' -name '*.xml' -print0)
  while IFS= read -r -d '' f; do
    perl -i -pe 's{"\@id/}{"\@+id/}g' "$f"
  done < <(find "$dest" -path '*/layout*' -name '*.xml' -print0)
}

# --- libraries ---------------------------------------------------------------------------
mkdir -p "$OUT/libres"
declare -A SEEN_PKG=()
LIB_RES_ARGS=()
EXTRA_PACKAGES=()
KEEP_LIBRES=()
LSTAR_LISTS=()
SIGNATURE=""
while IFS= read -r dir; do
  name=$(basename "$dir")
  manifest=$dir/AndroidManifest.xml
  [ -f "$manifest" ] || continue
  pkg=$(perl -0777 -ne 'print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$manifest")
  [ -n "$pkg" ] || die "no package in $manifest"
  if [ -n "${SEEN_PKG[$pkg]:-}" ]; then
    echo "aapt.sh: skipping $name: package $pkg already comes from ${SEEN_PKG[$pkg]}" >&2
    continue
  fi
  SEEN_PKG[$pkg]=$name
  has_res=no
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then has_res=yes; fi
  # A library needs an R class when its R.txt lists symbols (or, lacking an R.txt, when it
  # brings resources).
  if [ -s "$dir/R.txt" ] || { [ ! -f "$dir/R.txt" ] && [ "$has_res" = yes ]; }; then
    EXTRA_PACKAGES+=("$pkg")
  fi
  if [ "$has_res" = yes ]; then
    dest=$OUT/libres/$name
    stamp=$OUT/stamps/$name
    if [ ! -f "$stamp" ] || [ ! -f "$stamp.lstar" ] || [ "$SCRIPT" -nt "$stamp" ] \
       || [ -n "$(find "$dir/res" -newer "$stamp" -print -quit)" ]; then
      copy_lib_res "$dir/res" "$dest" "$stamp.lstar"
      touch "$stamp"
    fi
    LSTAR_LISTS+=("$stamp.lstar")
    LIB_RES_ARGS+=(-S "$dest")
    KEEP_LIBRES+=("$name")
  fi
  SIGNATURE+="$name:$pkg:$has_res "
done < <(find "$AARS" -mindepth 1 -maxdepth 1 -type d | LC_ALL=C sort)

# Drop copies of libraries that are gone from <aars-dir>.
for d in "$OUT"/libres/*/; do
  [ -d "$d" ] || continue
  n=$(basename "$d")
  keep=no
  for k in "${KEEP_LIBRES[@]}"; do [ "$k" = "$n" ] && keep=yes && break; done
  [ "$keep" = yes ] || rm -rf "$d" "$OUT/stamps/$n" "$OUT/stamps/$n.lstar"
done

# --- generated app resources ---------------------------------------------------------------
# The font gilroy_extra_bold (R.font.gilroy_extra_bold, the channel numbers of the menu) is a copy
# of this machine's DejaVu Sans Bold, made here unless src/main/res/font already holds one.
GEN_RES=$OUT/app-res
GEN_RES_ARGS=()
FONT_SRC=${GILROY_FONT_SOURCE:-/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf}
if ls "$APP_RES"/font*/gilroy_extra_bold.* >/dev/null 2>&1; then
  rm -rf "$GEN_RES"
else
  [ -f "$FONT_SRC" ] || die "missing $FONT_SRC for R.font.gilroy_extra_bold (apt-get install fonts-dejavu-core)"
  if ! cmp -s "$FONT_SRC" "$GEN_RES/font/gilroy_extra_bold.ttf"; then
    mkdir -p "$GEN_RES/font"
    cp "$FONT_SRC" "$GEN_RES/font/gilroy_extra_bold.ttf"
  fi
  GEN_RES_ARGS=(-S "$GEN_RES")
fi
SIGNATURE+="gen:${GEN_RES_ARGS[*]} "

# --- Robolectric configuration --------------------------------------------------------------
mkdir -p "$OUT/assets" "$OUT/test-config/com/android/tools"
CONFIG=$OUT/test-config/com/android/tools/test_config.properties
CONFIG_TEXT="android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$OUT/assets
android_custom_package=$APP_PACKAGE
"
if [ ! -f "$CONFIG" ] || [ "$(cat "$CONFIG")"$'\n' != "$CONFIG_TEXT" ]; then
  printf '%s' "$CONFIG_TEXT" > "$CONFIG"
fi

# --- aapt ------------------------------------------------------------------------------------
APK=$OUT/resources.ap_
SIGFILE=$OUT/inputs.txt
SIGNATURE+="aapt-args:${EXTRA_PACKAGES[*]}"
needs_run=no
if [ ! -f "$APK" ] || [ ! -d "$OUT/r" ] || [ ! -f "$SIGFILE" ] \
   || [ "$(cat "$SIGFILE")" != "$SIGNATURE" ] || [ "$SCRIPT" -nt "$APK" ] \
   || [ "$MANIFEST" -nt "$APK" ] || [ "$FRAMEWORK" -nt "$APK" ] \
   || [ -n "$(find "$APP_RES" "$OUT/libres" "${GEN_RES_ARGS[@]:1}" -newer "$APK" -print -quit)" ] \
   || [ -n "$(find "$APP_RES" -type d -newer "$APK" -print -quit)" ]; then
  needs_run=yes
fi

if [ "$needs_run" = yes ]; then
  rm -f "$APK" "$SIGFILE"
  rm -rf "$OUT/r.tmp"
  mkdir -p "$OUT/r.tmp"
  extra=$(IFS=:; echo "${EXTRA_PACKAGES[*]}")
  args=(package -f -m --auto-add-overlay
        -M "$MANIFEST" -S "$APP_RES" "${GEN_RES_ARGS[@]}" "${LIB_RES_ARGS[@]}"
        -I "$FRAMEWORK" -J "$OUT/r.tmp" -F "$APK.tmp")
  [ -n "$extra" ] && args+=(--extra-packages "$extra")
  if ! "$AAPT" "${args[@]}"; then
    rm -rf "$OUT/r.tmp" "$APK.tmp"
    die "aapt failed (command: $AAPT ${args[*]})"
  fi
  [ -f "$OUT/r.tmp/${APP_PACKAGE//.//}/R.java" ] || die "aapt wrote no R.java for $APP_PACKAGE"
  # aapt's javadoc on styleables makes each R.java about 2.7 MB; without comments it is a fifth.
  find "$OUT/r.tmp" -name R.java -print0 \
    | xargs -0 perl -0777 -i -pe 's{/\*.*?\*/}{}gs; s{^[ \t]*\n}{}gm'
  cat /dev/null "${LSTAR_LISTS[@]}" > "$OUT/lstar-styleables.txt"
  mapfile -d '' r_files < <(find "$OUT/r.tmp" -name R.java -print0)
  restore_lstar "$OUT/lstar-styleables.txt" "${r_files[@]}" || die "could not restore android:lStar in R"
  rm -rf "$OUT/r"
  mv "$OUT/r.tmp" "$OUT/r"
  mv "$APK.tmp" "$APK"
  printf '%s' "$SIGNATURE" > "$SIGFILE"
  echo "aapt.sh: packed $APK; R for $APP_PACKAGE and ${#EXTRA_PACKAGES[@]} library packages"
fi
