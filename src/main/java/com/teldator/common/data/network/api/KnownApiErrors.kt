/*
 * Lists the server error codes the app recognises, each with a numeric id, a readable description
 * and optional example messages. Only REGISTRATION_FAILED carries examples, which show the login
 * and password rules the server rejects.
 */
package com.teldator.common.data.network.api

enum class KnownApiErrors(val id: Int, val description: String, val examples: List<String> = emptyList()) {
    NOT_VALID_MARKER(26, "Marker no longer valid"),
    REGISTRATION_FAILED(
        34,
        "Login or Password does not match requirements",
        listOf(
            "Value ' xxxx' is invalid for 'login'!. Login has to be from 4 to 50 symbols long " +
                    "(English letters, numbers,point or any of symbols:@,_,-) without spaces.",
            "Password has to be at least 6 symbols long (English letters, numbers and any of special symbols:~,!,@,#,$,%,^,&,*,_,+) without spaces."
        )
    ),
    EMAIL_ALREADY_REGISTERED(35, "Email already registered for another user"),
    /**
     * 401 is the HTTP Unauthorized status code, unlike the small ids above.
     */
    UNAUTHORIZED_API_REQUEST(401, "Wrong credentials"),
}
