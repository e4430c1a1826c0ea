package com.prilano.utils;

/** The signed-in account, as sign-in (a service outside this code) hands it over. */
public class Utils {

    private static String uid = "", userName = "", userEmail = "";

    public static void setAccount(String uid, String userName, String userEmail) {
        Utils.uid = uid;
        Utils.userName = userName;
        Utils.userEmail = userEmail;
    }

    public static String getUid() {
        return uid;
    }

    public static String getUserName() {
        return userName;
    }

    public static String getUserEmail() {
        return userEmail;
    }
}
