/*
 * Shared helpers for signal groups: turning a supplier call into a Signal, and hex-encoding
 * SHA-256 digests.
 */
package com.telvovan.sdk.private_.signals;

import com.telvovan.sdk.private_.logging.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public abstract class BaseSignalGroup {
    // Collects "name:message;" entries for every signal that failed to resolve
    public static String accumulatedErrors = "";

    /**
     * Gives "" for null input and for any exception while hashing; otherwise 64 lowercase hex
     * characters, two per digest byte.
     */
    public static String sha256Hex(String str) {
        if (str == null) {
            return "";
        }
        try {
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            messageDigest.reset();
            byte[] digest = messageDigest.digest(str.getBytes());
            StringBuilder str2 = new StringBuilder(digest.length << 1);
            for (byte b : digest) {
                // Masking with 0xff maps a signed byte to 0..255, so byte -1 prints as ff instead
                // of a negative number.
                str2.append(String.format("%02x", Integer.valueOf(b & 0xff)));
            }
            return str2.toString();
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * A supplier that throws adds nothing to the list; its name and exception message are appended
     * to the static error string, from every subclass and call.
     */
    public static void addSignal(ArrayList arrayList, String str, ValueSupplier valueSupplier) {
        try {
            arrayList.add(new Signal(str, valueSupplier.value()));
        } catch (Exception e) {
            Logger.instance.log(6, "BaseSignalGroup", "Error in getting value for ".concat(str), new Throwable[0]);
            accumulatedErrors += str + ":" + e.getMessage() + ";";
        }
    }
}
