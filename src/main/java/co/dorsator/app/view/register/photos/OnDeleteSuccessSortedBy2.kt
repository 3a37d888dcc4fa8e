package co.dorsator.app.view.register.photos

// Orders triples by their first (index) value
class OnDeleteSuccessSortedBy2<T> : Comparator<Any> {
    /**
     * A null argument, a non-Triple or a non-Int first value makes the casts throw.
     */
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as Triple<*, *, *>).first as Int, (b as Triple<*, *, *>).first as Int)
    }
}
