// Stand-in for com.google.firebase.firestore: an in-memory document store per FirebaseApp, read through snapshots().
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FirebaseFirestore private constructor() {
    private val documents = ConcurrentHashMap<String, MutableStateFlow<Map<String, Any?>?>>()

    internal fun document(path: String) = documents.getOrPut(path) { MutableStateFlow(null) }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instances = ConcurrentHashMap<String, FirebaseFirestore>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseFirestore = instances.getOrPut(app.name) { FirebaseFirestore() }
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id get() = path.substringAfterLast('/')
    internal val state get() = firestore.document(path)

    /** Replaces the document's fields; every snapshots() collector sees the new document. */
    fun set(data: Map<String, Any?>) {
        // The write takes effect at once in memory and returns nothing, whereas the real set
        // writes through the backend and returns a Task.
        state.value = data.toMap()
    }
}

/** The document now and after every change; a document never set does not exist. */
fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = state.map { DocumentSnapshot(id, it) }

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
    fun exists() = data != null

    /** A new [valueType] (no-argument constructor) whose fields are set from the document by name or @PropertyName. */
    fun <T> toObject(valueType: Class<T>): T? {
        val fields = data ?: return null
        val target = valueType.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        var type: Class<*>? = valueType
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                val name = propertyName(type, field.name, field.getAnnotation(PropertyName::class.java))
                if (!fields.containsKey(name)) continue
                field.isAccessible = true
                // Nested maps and lists are stored as they are, not mapped into the field's class
                // as the real mapper does. toInt() wraps a number that is out of range, where the
                // real mapper throws.
                field.set(target, convert(fields[name], field.type))
            }
            type = type.superclass
        }
        return target
    }

    private fun propertyName(type: Class<*>, fieldName: String, onField: PropertyName?): String {
        if (onField != null) return onField.value
        val suffix = fieldName.replaceFirstChar(Char::uppercaseChar)
        val getter = type.declaredMethods.firstOrNull { it.parameterCount == 0 && (it.name == "get$suffix" || it.name == "is$suffix") }
        return getter?.getAnnotation(PropertyName::class.java)?.value ?: fieldName
    }

    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value !is Number -> value
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> value.toInt()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> value.toLong()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> value.toDouble()
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> value.toFloat()
        else -> value
    }
}
