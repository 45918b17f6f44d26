/*
 * Keeps pairs of server error codes and message resources, and picks the message shown for a
 * failed request: get_Error_Msg passes the server text through and falls back to the error_1
 * resource when there is none.
 */
package com.qualevel.moyamo.utils;

import android.content.Context;

import com.qualevel.moyamo.R;

public class ErrorCodeTable
{
    /**
     * Each row is {code, string resource id}; the rows are not sorted by code.
     */
    private static final int[][] errorCodes =
            {
                    {1,R.string.error_1},
                    {101,R.string.error_101},
                    {102,R.string.error_102},
                    {201,R.string.error_201},
                    {202,R.string.error_202},
                    {401,R.string.error_401},
                    {301,R.string.error_301},
                    {303,R.string.error_303},
                    {305,R.string.error_305},
                    {306,R.string.error_306},
                    {307,R.string.error_307},
                    {308,R.string.error_308},
                    {901,R.string.error_901},
                    {501,R.string.error_501},
                    {601,R.string.error_601},
                    {701,R.string.error_701},
                    {1001,R.string.error_1001},
                    {1002,R.string.error_1002},
            };

    // Returns the server message, or the generic error text when it is empty
    public static String get_Error_Msg(Context context, String retCode,String retMsg)
    {
        String errorMsg = retMsg;

        // A null message is handled the same as an empty one; retCode plays no part in which text
        // is returned.
        if (retMsg == null || retMsg.length() == 0)
        {
            errorMsg = context.getResources().getString(R.string.error_1).toString();
        }

        return errorMsg;
    }
}
