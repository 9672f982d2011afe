# Unpacks each AAR that the build copied to target/aar into target/libs/<name> (the pom's aar-classes
# profile puts their classes.jar on the class path), and has Debian's aapt compile the app's
# resources with the libraries' resources and write every R class.
set -e
mkdir -p target/generated-sources/r target/libs
S=""; P=""
for f in target/aar/*.aar; do
  d=target/libs/$(basename $f .aar); mkdir -p $d; (cd $d && unzip -qo ../../../$f)
  [ -d $d/res ] && S="$S -S $d/res"
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P:$p"
done
# the app's own packages whose R the code reads
P="$P:com.sollevel.activity:app.rating:app.ads.nativead:app.core.ui:app.lottery:app.ui.base:app.stats:app.lottery.info:ui.list"
P="$P:com.sollevel.common.view:com.sollevel.feature_add_ticket:com.sollevel.feature_app_intro:com.sollevel.feature_app_menu"
P="$P:com.sollevel.feature_draw_details:com.sollevel.feature_lottery_details:com.sollevel.feature_lottery_details.draw_list"
P="$P:com.sollevel.feature_lottery_list:com.sollevel.feature_ticket_list"
# the stand-in Mobile Ads AdView reads its layout attributes (stubs/res)
P="$P:com.google.android.gms.ads"
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_
