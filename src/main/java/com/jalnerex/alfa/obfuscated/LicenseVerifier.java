/*
 * Checks license properties against a license code. The code is Base64-decoded and RSA-decrypted
 * with a public key read from the classpath. Its colon-separated fields are then compared with the
 * plain properties. The constructor loads the key and the cipher, so construction throws if the
 * key cannot be read. A licensee mismatch throws, while a mismatch in expiry, tier or namespaces
 * downgrades that field in the returned ValidatedLicenseInfo.
 */
package com.jalnerex.alfa.obfuscated;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

class LicenseVerifier {

    private static final String LICENSEE_KEY = "licensee";
    private static final String EXPIRY_DATE_KEY = "expiry-date";
    private static final String TYPE_KEY = "type";
    private static final String LICENSE_NAMESPACES_KEY = "license-namespaces";
    private static final String LICENSE_CODE_KEY = "license-code";

    private static String ALGORITHM = "RSA";
    private Cipher cipher;
    private RSAPublicKey publicKey;

    LicenseVerifier() {
        loadPublicKey();
    }

    public ValidatedLicenseInfo parseLicense(Map<String, String> properties) {

        String licencee = properties.getOrDefault(LICENSEE_KEY, "UNKNOWN").trim();
        String code = properties.getOrDefault(LICENSE_CODE_KEY, "UNKNOWN").trim();
        // A missing expiry falls back to a fixed early date; a value given here must be in ISO
        // yyyy-MM-dd form, or LocalDate.parse throws.
        LocalDate expiry = LocalDate.parse(properties.getOrDefault(EXPIRY_DATE_KEY, "1900-01-01"));
        String licenseTierStr = properties.getOrDefault(TYPE_KEY, "Free").trim();
        List<String> licensedNamespaces = List.of();


        if (properties.containsKey(LICENSE_NAMESPACES_KEY)) {
            var enc = properties.getOrDefault(LICENSE_NAMESPACES_KEY, "");
            // The list is split on commas without trimming, so the later comparison with the
            // code's list is exact and order-sensitive.
            licensedNamespaces = List.of(enc.split(","));
        }

        var decoded = decrypt(Base64.getDecoder().decode(code));
        var decodedStr = new String(decoded);
        // Expected fields are licensee, expiry, tier name and an optional comma-separated
        // namespace list; new String decodes the bytes with the platform default charset.
        var parts = decodedStr.split(":");
        if (!parts[0].equals(licencee))
            throw new RuntimeException();

        LocalDate codeExpiry = LocalDate.parse(parts[1]);
        // A differing expiry yields LocalDate.MIN, the earliest possible date, in place of either
        // value.
        if (!expiry.equals(codeExpiry))
            codeExpiry = LocalDate.MIN;

        var codeTierStr = parts[2].trim();
        // valueOf throws IllegalArgumentException when the decoded tier is not a LicenseTier
        // constant; a property tier that differs from it gives Free.
        LicenseTier licenseTier = LicenseTier.valueOf(codeTierStr);
        if (!licenseTierStr.equals(codeTierStr))
            licenseTier = LicenseTier.Free;

        if (parts.length > 3) {
            var codeNamespaceStr = parts[3].trim();
            var codeNamespaces = List.of(codeNamespaceStr.split(","));
            // List equality compares element by element in order, so properties a,b against a code
            // holding b,a fail, and the namespaces become the single entry ".".
            if (!codeNamespaces.equals(licensedNamespaces)) {
                licensedNamespaces = List.of(".");
            }
        }

        return new ValidatedLicenseInfo(codeExpiry, licenseTier, licensedNamespaces);
    }

    public byte[] decrypt(byte[] data) {

        try {
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void loadPublicKey() {
        try {
            KeyFactory kf = KeyFactory.getInstance(ALGORITHM);

            // getResource returns null for an absent file; the resulting NullPointerException is
            // caught below like any other failure and rethrown with the message Failed to process
            // keys.
            var enc = LicenseVerifier.class.getClassLoader().getResource("alfa-keys/alfa-public-key.der").openStream();

            var encBytes = readStream(enc);

            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encBytes);
            publicKey = (RSAPublicKey) kf.generatePublic(x509EncodedKeySpec);

            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, publicKey);
        } catch (Throwable e) {
            throw new RuntimeException("Failed to process keys", e);
        }
    }

    private byte[] readStream(InputStream input) throws IOException {
        var output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int bytesRead = 0;
        while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
        return output.toByteArray();

    }
}
