package co.dorsator.app.view

import com.google.gson.reflect.TypeToken

/**
 * Made to generate the generic type for a TypeToken that works with Gson.
 */
class MessageDraftListType : TypeToken<Map<String, String>>()
