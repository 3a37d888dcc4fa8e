package co.dorsator.app.view.viewedme
