#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-test-resources) and by the start: makes, once, the key store
# of the local stub server (a certificate for localhost and 127.0.0.1) and a trust store holding its
# certificate, which the app's runs are given as javax.net.ssl.trustStore.
set -euo pipefail
PASS=${1:-changeit}
T=target
mkdir -p "$T"
[ -f "$T/stubs-trust.jks" ] && exit 0
rm -f "$T/stubs-server.jks" "$T/stubs-server.cer"
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
  -ext "SAN=dns:localhost,ip:127.0.0.1" -keystore "$T/stubs-server.jks" -storetype JKS \
  -storepass "$PASS" -keypass "$PASS" -noprompt
keytool -exportcert -alias stubs -keystore "$T/stubs-server.jks" -storepass "$PASS" -file "$T/stubs-server.cer"
keytool -importcert -alias stubs -file "$T/stubs-server.cer" -keystore "$T/stubs-trust.jks" -storetype JKS \
  -storepass "$PASS" -noprompt
