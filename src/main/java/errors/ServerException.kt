package errors

/** A page the server answered with isError, carrying its message. */
class ServerException(message: String) : Exception(message)
