/*
 * Null-guarded forms of let for two, three, four, five, seven or nine values: each runs its block
 * only when every argument is non-null, passes them already smart-cast to non-null types, and
 * returns the block's result, or null otherwise. The receiver forms forward to the plain ones with
 * the receiver as the first value. A null result does not show whether an argument was null or the
 * block itself returned null. Being inline, a return inside the block returns from the caller.
 */
package co.dorsator.app.util.extensions

/** Runs [block] with every value when none is null; otherwise returns null without running it. */
inline fun <A : Any, B : Any, R> safeLetTwo(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/**
 * On the JVM the receiver form has the same signature as the plain function, so JvmName gives it a
 * distinct name to avoid the clash.
 */
@JvmName("safeLetTwoOn")
inline fun <A : Any, B : Any, R> A?.safeLetTwo(b: B?, block: (A, B) -> R): R? = safeLetTwo(this, b, block)

inline fun <A : Any, B : Any, C : Any, R> safeLetThree(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null

@JvmName("safeLetThreeOn")
inline fun <A : Any, B : Any, C : Any, R> A?.safeLetThree(b: B?, c: C?, block: (A, B, C) -> R): R? =
    safeLetThree(this, b, c, block)

inline fun <A : Any, B : Any, C : Any, D : Any, R> safeLetFour(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

@JvmName("safeLetFourOn")
inline fun <A : Any, B : Any, C : Any, D : Any, R> A?.safeLetFour(b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    safeLetFour(this, b, c, d, block)

inline fun <A : Any, B : Any, C : Any, D : Any, E : Any, R> safeLetFive(
    a: A?, b: B?, c: C?, d: D?, e: E?, block: (A, B, C, D, E) -> R
): R? = if (a != null && b != null && c != null && d != null && e != null) block(a, b, c, d, e) else null

/**
 * Despite the name without a count, this form takes seven values.
 */
inline fun <A : Any, B : Any, C : Any, D : Any, E : Any, F : Any, G : Any, R> safeLet(
    a: A?, b: B?, c: C?, d: D?, e: E?, f: F?, g: G?, block: (A, B, C, D, E, F, G) -> R
): R? = if (a != null && b != null && c != null && d != null && e != null && f != null && g != null)
    block(a, b, c, d, e, f, g) else null

inline fun <A : Any, B : Any, C : Any, D : Any, E : Any, F : Any, G : Any, H : Any, I : Any, R> safeLetNine(
    a: A?, b: B?, c: C?, d: D?, e: E?, f: F?, g: G?, h: H?, i: I?, block: (A, B, C, D, E, F, G, H, I) -> R
): R? = if (a != null && b != null && c != null && d != null && e != null && f != null && g != null && h != null && i != null)
    block(a, b, c, d, e, f, g, h, i) else null
