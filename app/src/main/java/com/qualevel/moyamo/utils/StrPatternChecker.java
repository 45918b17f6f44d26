/*
 * Formats phone numbers with hyphens, classifies entered strings, and hands out precompiled
 * patterns. Those patterns pick out phone numbers, e-mail and web addresses, single-quoted spans,
 * # tags and bracketed names. All of them are compiled once into static fields and returned as
 * shared Pattern objects. TelNumFormat and mKindInsertStr use their own inline regexes instead.
 */
package com.qualevel.moyamo.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

public class StrPatternChecker {

	/**
	 * Alternatives are tried left to right at each position. First comes a run of five or more
	 * digits with '*' and an optional extension, then a bare run of five or more digits. Last come
	 * 2-3, 3-4 and 4 digit groups with optional hyphens or spaces, first with a '*' suffix and
	 * then without. An unbroken "01012345678" is taken by the bare-digit alternative, while
	 * "010-1234-5678" falls to the last one.
	 */
	private static final Pattern phonePattern = Pattern.compile("([0-9]{5,})\\s{0,}([\\*])\\s{0,}([0-9]{0,})?" // Number with '*' extension
																+ "|([0-9]{5,})" 																// Short number
																+ "|([0-9]{2,3})\\s{0,}-?\\s{0,}([0-9]{3,4})\\s{0,}-?\\s{0,}?([0-9]{4})\\s{0,}([\\*])\\s{0,}?([0-9]{0,})" // Full number with suffix
																+ "|([0-9]{2,3})\\s{0,}-?\\s{0,}([0-9]{3,4})\\s{0,}-?\\s{0,}?([0-9]{4})");                 // Full number

	private static final Pattern emailPattern = android.util.Patterns.EMAIL_ADDRESS; // For Valid Email.

	private static final Pattern webPattern = android.util.Patterns.WEB_URL; // For Valid WEB address.

	/**
	 * Matches text between single quotes with at least one character inside. The first inner
	 * character may be anything and the rest anything but a quote, so group 2 of "'abc'" is "abc".
	 */
	private static final Pattern dicPattern = Pattern.compile("(')([\\s\\w\\W\\u2E80-\\u2EFF\\u3400-\\u4DBF\\u4E00-\\u9FBF\\uF900-\\uFAFF\\uAC00-\\uD7AF\\u3130-\\u314E\\u314F-\\u3163\\u3165-\\u318E\\u3164\\u3040-\\u309F\\u30A0-\\u30FF\\u31F0-\\u31FF\\u8EA1-\\u8EFE\\uFF61-\\uFF9F][^']{0,})(')"); // for Dictionary Single Quatation.

	/**
	 * The brackets form one character class, so a tag runs over word characters, plus, underscore,
	 * question mark, hyphen and apostrophe. For example, "#new-year's!" yields "#new-year's".
	 */
	private static final Pattern sharpTagPattern = Pattern.compile("#[\\w+\\_?\\-?\\'?]{1,}"); // For # Tag.

    /**
     * Same shape as the quote pattern but with square brackets, and no bracket allowed after the
     * first inner character, so group 2 of "[name]" is "name".
     */
    private static final Pattern strCommentPattern = Pattern.compile("(\\[)([\\s\\w\\W\\u2E80-\\u2EFF\\u3400-\\u4DBF\\u4E00-\\u9FBF\\uF900-\\uFAFF\\uAC00-\\uD7AF\\u3130-\\u314E\\u314F-\\u3163\\u3165-\\u318E\\u3164\\u3040-\\u309F\\u30A0-\\u30FF\\u31F0-\\u31FF\\u8EA1-\\u8EFE\\uFF61-\\uFF9F][^\\[\\]]{0,})(\\])"); // For Comment Name.

	/// Formats a phone number string with hyphens; unmatched input is returned unchanged.
	public static String TelNumFormat(String strTel) {

		// Branches are tried in order, and only the first whole-string match is rewritten.
		// "0212345678*12" fits the third branch and becomes "02-1234-5678*12". "01012345678" has
		// no '*' or '#', so only the last branch takes it, giving "010-1234-5678". "0312345678"
		// fits none and comes back unchanged.
		String strResult = "";

        if( strTel != null ) {
            if( Pattern.matches("^(0)(90|12)-?([0-9]{3,4})-?([0-9]{4})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^(0)(90|12)-?([0-9]{3,4})-?([0-9]{4})([*][0-9]{0,})","$1$2-$3-$4$5");
            } else if( Pattern.matches("^(0)(90|12)-?([0-9]{3,4})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^(0)(90|12)-?([0-9]{3,4})([*][0-9]{0,})","$1$2-$3$4");
            } else if( Pattern.matches("^(0)(10|11|16|17|18|19|2|[3-6][1-5])-?([0-9]{3,4})-?([0-9]{4})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^(0)(10|11|16|17|18|19|2|[3-6][1-5])-?([0-9]{3,4})-?([0-9]{4})([*][0-9]{0,})","$1$2-$3-$4$5");
            } else if( Pattern.matches("^(1)(5|6|8)([0-9]{2})-?([0-9]{4})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^(1)(5|6|8)([0-9]{2})-?([0-9]{4})([*][0-9]{0,})","$1$2$3-$4$5");
            } else if( Pattern.matches("^([0-9]{3,4})-?([0-9]{3,})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^([0-9]{3,4})-?([0-9]{3,})([*][0-9]{0,})","$1-$2$3");
            } else if( Pattern.matches("^([0-9]{3,})-?([0-9]{0,})([*][0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^([0-9]{3,})-?([0-9]{0,})([*][0-9]{0,})","$1$2$3");
            } else if( Pattern.matches("^([0-9]{3})-?([0-9]{3,4})(#[0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^([0-9]{3})-?([0-9]{3,4})(#[0-9]{0,})","$1-$2$3");
            } else if( Pattern.matches("^([0-9]{3,7})-?(#[0-9]{0,})", strTel) ) {
                strResult = strTel.replaceAll("^([0-9]{3,7})-?(#[0-9]{0,})","$1$2");
            } else if( Pattern.matches("^(0)(10|11|16|17|18|19)-?([0-9]{3,4})-?([0-9]{4})", strTel) ) {
                strResult = strTel.replaceAll("^(0)(10|11|16|17|18|19)-?([0-9]{3,4})-?([0-9]{4})","$1$2-$3-$4");
            } else {
                strResult = strTel;
            }
        } else {
            // Null input yields an empty string, so the method never returns null.
            strResult = "";
        }

        return strResult;
	}

	/**
	 * Each getter returns the same compiled instance on every call; Pattern is immutable, so
	 * callers build their own Matcher from it.
	 */
	public static Pattern Phone_Pattern(){
    	return phonePattern;
	}

	public static Pattern Email_Pattern(){
		return emailPattern;
	}

	public static Pattern Web_Pattern(){
		return webPattern;
	}

	public static Pattern Dic_Pattern(){
		return dicPattern;
	}

	public static Pattern Sharp_Tag_Pattern(){
		return sharpTagPattern;
	}

	public static Pattern Str_Comment_Name(){
		return strCommentPattern;
	}

	/// For Check String LinkKind(PhoneType = 0, EmailType = 1, other = 2)
	public static int mKindInsertStr(String strInsert){

		// Uses the same mobile-number shape as the last TelNumFormat branch, matched against the
		// whole string. A '*' suffix or surrounding spaces make the input fall through to the
		// e-mail check.
		if ( Pattern.matches("^(0)(10|11|16|17|18|19)-?([0-9]{3,4})-?([0-9]{4})", strInsert) ) {

		return 0;
		}
		else if ( Patterns.EMAIL_ADDRESS.matcher(strInsert).matches() ) {

		return 1;
		}
		else {
			return 2;
		}
	}
}
