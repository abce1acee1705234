package mapping

/** A function from one value to another, as LiveData transformations take it. */
typealias Mapper = androidx.arch.core.util.Function<Any?, Any?>
