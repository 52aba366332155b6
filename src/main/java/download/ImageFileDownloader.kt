package download

/**
 * The name under which the chat screens receive the image loader.
 */
interface ImageFileDownloader : ImageLoaderFacade
